package de.talrato.c24.weblogin.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service. Every call is a suspend function and takes the full Authorization header
 * value. Because results are wrapped in Response, non-2xx statuses arrive as a Response instead of
 * being thrown.
 */
interface WebLoginService {

    /**
     * Starte den Web Login.
     *
     * Der Web Login wird mit den im Body stehenden Informationen initalisiert.
     */
    @ErrorHandling(sentryReport = false, statusCodes = [400])
    @SkipUrlLogging(safeUrl = "api/web-login/start/")
    @POST("api/web-login/start/")
    suspend fun startWebLogin(
        @Header("Authorization") token: String,
        @Body request: WebLoginStartRequest,
    ): Response<WebLoginStartResponse>

    /**
     * Ruft den aktuellen Status Eines Web Logins ab.
     *
     * @return Web Login Status
     */
    @ErrorHandling(sentryReport = false, statusCodes = [400])
    @SkipUrlLogging(safeUrl = "api/web-login/{secret}/status/")
    @GET("api/web-login/{web_login_uuid}/status/")
    suspend fun getWebLoginStatus(
        @Header("Authorization") token: String,
        @Path("web_login_uuid") webLoginUuid: String,
    ): Response<WebLoginStatusResponse>

    /**
     * Web Logout
     *
     * Abmelden am Web Login.
     */
    @SkipUrlLogging(safeUrl = "api/web-login/logout/")
    @POST("api/web-login/logout/")
    suspend fun webLoginLogout(@Header("Authorization") token: String): Response<Unit>
}
