/*
 * Retrofit endpoints of identity verification: a pending check, the nationality and provider
 * lists, and starting and completing an ident, both regular and resident-permit. Every call except
 * checkIdentPending sends an Authorization header, and each one returns the raw Retrofit Response.
 */
package de.talrato.c24.base.data.accountIdent

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.CallTimeout
import de.talrato.c24.base.network.annotations.ErrorHandling
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountIdentService {
    /**
     * This is the only call here with no Authorization header and the only one marked with
     * ErrorHandling.
     */
    @SkipUrlLogging(safeUrl = "api/ident/check-pending/")
    @ErrorHandling
    @POST("api/ident/check-pending/")
    suspend fun checkIdentPending(
        @Body checkPendingRequest: CheckPendingRequest,
    ): Response<CheckPendingResponse>

    /**
     * Has a 30-second call timeout. The Response<Unit> carries no body, so callers can only check
     * the status.
     */
    @SkipUrlLogging(safeUrl = "api/ident/complete/")
    @CallTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @POST("api/ident/complete/")
    suspend fun completeIdent(
        @Header("Authorization") authorization: String,
        @Body identCompleteRequest: IdentCompleteRequest,
    ): Response<Unit>

    /**
     * Has the same 30-second timeout as completeIdent, but unlike it returns an
     * IdentCompleteResponse body.
     */
    @SkipUrlLogging(safeUrl = "api/v2/ident/resident-permit/complete/")
    @CallTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @POST("api/v2/ident/resident-permit/complete/")
    suspend fun completeIdentResidentPermit(
        @Header("Authorization") authorization: String,
        @Body identResidentPermitCompleteRequest: IdentResidentPermitCompleteRequest,
    ): Response<IdentCompleteResponse>

    /**
     * Lists the nationalities offered in the ident flow.
     */
    @SkipUrlLogging(safeUrl = "api/ident/nationalities/")
    @GET("api/ident/nationalities/")
    suspend fun getIdentNationalities(
        @Header("Authorization") authorization: String,
    ): Response<IdentNationalitiesResponse>

    /**
     * Lists the available ident providers.
     */
    @SkipUrlLogging(safeUrl = "api/ident/providers/")
    @GET("api/ident/providers/")
    suspend fun getIdentProviders(
        @Header("Authorization") authorization: String,
    ): Response<IdentProvidersResponse>

    /**
     * Returns the IdentProvidersResponse type for a single ident type. Its safeUrl hides that type
     * as {secret}.
     */
    @SkipUrlLogging(safeUrl = "api/ident/providers/{secret}/")
    @GET("api/ident/providers/{identType}/")
    suspend fun getIdentType(
        @Header("Authorization") authorization: String,
        @Path("identType") identType: String,
    ): Response<IdentProvidersResponse>

    /**
     * The v5 start uses the same request and response types as the resident-permit start below.
     */
    @SkipUrlLogging(safeUrl = "api/v5/ident/start/")
    @POST("api/v5/ident/start/")
    suspend fun startIdent(
        @Header("Authorization") authorization: String,
        @Body identStartRequest: IdentStartRequest,
    ): Response<IdentStartResponse>

    /**
     * The resident-permit start is on the v4 path and shares IdentStartRequest and
     * IdentStartResponse with startIdent.
     */
    @SkipUrlLogging(safeUrl = "api/v4/ident/resident-permit/start/")
    @POST("api/v4/ident/resident-permit/start/")
    suspend fun startIdentForResidentPermit(
        @Header("Authorization") authorization: String,
        @Body identStartRequest: IdentStartRequest,
    ): Response<IdentStartResponse>
}
