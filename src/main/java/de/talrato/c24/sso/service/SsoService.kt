/*
 * Retrofit endpoints for the SSO account link and the lead records. Each call returns the raw
 * Response, so callers read the status code and body themselves. The project's annotations set
 * error handling, error keys and URL logging per call, and the link and unlink calls also carry
 * lists of other endpoints' paths and prefixes.
 */
package de.talrato.c24.sso.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.UrlPattern
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import de.talrato.c24.sso.data.network.ConnectToSsoAccountRequest
import de.talrato.c24.sso.data.network.GetSsoUserDataResponse
import de.talrato.c24.sso.data.network.LeadExistsRequest
import de.talrato.c24.sso.data.network.LeadExistsResponse
import de.talrato.c24.sso.data.network.LeadUpdateRequest
import de.talrato.c24.sso.data.network.SsoUserStatusRequest
import de.talrato.c24.sso.data.network.SsoUserStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method except updateLeadEntry takes the Authorization header value exactly as the caller
 * passes it.
 */
interface SsoService {
    /**
     * Lists status 400 under ErrorHandling with sentryReport set to false; requestActivatePoints
     * lists 400 without that flag.
     */
    @GET("api/user/sso/")
    @ErrorHandling(sentryReport = false, statusCodes = [400])
    @SkipUrlLogging(safeUrl = "api/user/sso/")
    suspend fun getSsoUserData(@Header("Authorization") authToken: String): Response<GetSsoUserDataResponse>

    /**
     * Same path plus data/, returning the prefill data; unlike getSsoUserData it has no
     * ErrorHandling or ErrorKeys annotation.
     */
    @GET("api/user/sso/data/")
    @SkipUrlLogging(safeUrl = "api/user/sso/data/")
    suspend fun getSsoPreFillingData(@Header("Authorization") authToken: String): Response<SsoPrefillingDataResponse>

    /**
     * Same POST, path and body as requestSsoUserStatus; the two differ only in the ErrorKeys
     * annotation, which lists USER_SSO_NOT_FOUND and USER_SSO_PARAMETERS_INVALID.
     */
    @POST("api/user/sso/exists/")
    @ErrorKeys(errorKeys = ["USER_SSO_NOT_FOUND", "USER_SSO_PARAMETERS_INVALID"])
    @SkipUrlLogging(safeUrl = "api/user/sso/exists/")
    suspend fun silentRequestSsoUserStatus(@Header("Authorization") authToken: String, @Body body: SsoUserStatusRequest): Response<SsoUserStatusResponse>

    @POST("api/user/sso/exists/")
    @SkipUrlLogging(safeUrl = "api/user/sso/exists/")
    suspend fun requestSsoUserStatus(@Header("Authorization") authToken: String, @Body body: SsoUserStatusRequest): Response<SsoUserStatusResponse>

    /**
     * Returns Response<Unit>, so success shows only in the status. The ErrorKeys list the login
     * errors. Its UrlPrefixPattern list matches the one on requestUnlinkFromSsoAccount, and only
     * this call adds the v3 contracts UrlPattern.
     */
    @POST("api/user/sso/link/")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = [ "api/user/me/current-account-plan/cashback", "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @ErrorKeys(errorKeys = ["USER_SSO_INVALID_LOGIN", "USER_SSO_NOT_FOUND", "USER_SSO_BLOCKED", "USER_SSO_LOCKED"])
    @SkipUrlLogging(safeUrl = "api/user/sso/link/")
    suspend fun requestConnectionToSsoAccount(@Header("Authorization") authToken: String, @Body body: ConnectToSsoAccountRequest): Response<Unit>

    /**
     * Activating points answers with the same body type as getSsoUserData.
     */
    @POST("api/user/sso/activate/points/")
    @ErrorHandling(statusCodes = [400])
    @SkipUrlLogging(safeUrl = "api/user/sso/activate/points/")
    suspend fun requestActivatePoints(@Header("Authorization") authToken: String): Response<GetSsoUserDataResponse>

    /**
     * Unlinking is a DELETE on the same path that getSsoUserData reads.
     */
    @DELETE("api/user/sso/")
    @UrlPrefixPattern(urlPrefix = [ "api/user/me/current-account-plan/cashback", "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @SkipUrlLogging(safeUrl = "api/user/sso/")
    suspend fun requestUnlinkFromSsoAccount(@Header("Authorization") authToken: String): Response<Unit>

    /**
     * ErrorHandling is used here with its default arguments.
     */
    @POST("api/lead/exists/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/lead/exists/")
    suspend fun requestLeadExists(@Header("Authorization") authToken: String, @Body body: LeadExistsRequest): Response<LeadExistsResponse>

    /**
     * The only call here without an Authorization header; the request body alone identifies the
     * lead.
     */
    @POST("api/lead/update-entry/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/lead/update-entry/")
    suspend fun updateLeadEntry(@Body leadUpdateRequest: LeadUpdateRequest): Response<Unit>
}
