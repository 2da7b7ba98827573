/*
 * Retrofit calls for overdraft settings: reading them overall or for one account, deactivating,
 * activating a setting, requesting individual scoring, a Schufa confirmation and a custom limit,
 * plus the user profile. Every call except requestUserProfile answers with a list of
 * OverdraftSettingsDto inside a Response, even those that change state, so the caller checks
 * success and a null body itself.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.account.SchufaConfirmationRequest
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsDto
import de.talrato.c24.base.database.userProfile.UserProfileDto
import de.talrato.c24.base.network.annotations.Timeout
import de.talrato.c24.base.network.annotations.TracedRequest
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OverdraftService {
    /**
     * Has no account path segment, so it covers the user's settings as a whole.
     */
    @GET("api/overdraft/settings/")
    @SkipUrlLogging(safeUrl = "api/overdraft/settings/")
    suspend fun requestOverdraft(
        @Header("Authorization") token: String,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * Same reply type as requestOverdraft, narrowed by the account number in the path.
     */
    @GET("api/account/{accountNumber}/overdraft/settings/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/")
    suspend fun requestOverdraftForAccount(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * A DELETE that still returns a settings list rather than an empty body.
     */
    @DELETE("api/account/{accountNumber}/overdraft/settings/deactivate/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/deactivate/")
    suspend fun deactivateOverdraftForAccount(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * Needs two path values, the account number and the id of the setting to activate. The logging
     * URL shows {secret} in both places.
     */
    @PUT("api/account/{accountNumber}/overdraft/settings/{settingId}/activate/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/{secret}/activate/")
    suspend fun activateOverdraftSetting(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumber: String,
        @Path("settingId") settingId: String,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * This is the only call in this interface with Timeout, set here to 60 seconds.
     */
    @PUT("api/account/{accountNumber}/overdraft/settings/request/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/request/")
    @Timeout(duration = 60, unit = TimeUnit.SECONDS)
    suspend fun requestIndividualOverdraftScoring(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * Sends the SchufaConfirmationRequest as the JSON body of a POST.
     */
    @POST("api/v2/account/{accountNumber}/overdraft/request-schufa/")
    @SkipUrlLogging(safeUrl = "api/v2/account/{secret}/overdraft/request-schufa/")
    suspend fun requestSchufaConfirmation(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumber: String,
        @Body schufaRequest: SchufaConfirmationRequest,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * The limit travels in PostOverdraftCustomLimitRequest as the body, while the account is given
     * by the path.
     */
    @POST("api/account/{accountNumber}/overdraft/settings/customlimit/")
    @SkipUrlLogging(safeUrl = "api/account/{accountNumber}/overdraft/settings/customlimit/")
    suspend fun setCustomOverdraftLimit(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumber: String,
        @Body postOverdraftCustomLimitRequest: PostOverdraftCustomLimitRequest,
    ): Response<List<OverdraftSettingsDto>>

    /**
     * The only call here marked TracedRequest, and the only one that does not return settings.
     */
    @TracedRequest
    @GET("api/user/userprofile/")
    @SkipUrlLogging(safeUrl = "api/user/userprofile/")
    suspend fun requestUserProfile(
        @Header("Authorization") token: String,
    ): Response<UserProfileDto>
}
