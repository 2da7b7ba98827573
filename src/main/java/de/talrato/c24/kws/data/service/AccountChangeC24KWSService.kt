/*
 * Retrofit declarations for the C24 KWS endpoints: a GET listing the user's account change
 * processes and a POST asking for a web view deep link. Both take the Authorization header value
 * and return the raw Response, so callers check the status and the body themselves.
 */
package de.talrato.c24.kws.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkRequest
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkResponse
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountChangeC24KWSService {
    /**
     * The safeUrl text is the same fixed path as the request, which has no path parameters.
     */
    @SkipUrlLogging(safeUrl = "api/c24kws/processes/")
    @GET("api/c24kws/processes/")
    suspend fun requestCheck24KwsProcesses(
        @Header("Authorization") str: String,
    ): Response<List<AccountChangeC24KWSProcessDto>>

    /**
     * The request object is sent as the POST body.
     */
    @SkipUrlLogging(safeUrl = "api/c24kws/webview/")
    @POST("api/c24kws/webview/")
    suspend fun requestCheck24KwsWebview(
        @Header("Authorization") str: String,
        @Body accountChangeC24KWSDeeplinkRequest: AccountChangeC24KWSDeeplinkRequest,
    ): Response<AccountChangeC24KWSDeeplinkResponse>
}
