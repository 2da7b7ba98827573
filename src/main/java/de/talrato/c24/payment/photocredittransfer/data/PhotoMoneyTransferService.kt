/*
 * Retrofit calls for the photo transfer: a GET for a Gini access token and a POST that yields a
 * Gini uuid. Both are authorized by the header value passed in.
 */
package de.talrato.c24.payment.photocredittransfer.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PhotoMoneyTransferService {
    @GET("api/gini/accesstoken/")
    @SkipUrlLogging(safeUrl = "api/gini/accesstoken/")
    suspend fun requestGiniAccessToken(
        @Header("Authorization") str: String,
    ): Response<AccessTokenResponse>

    /**
     * Of the two calls, only this one carries ErrorHandling.
     */
    @ErrorHandling
    @POST("api/gini/request-complete/")
    @SkipUrlLogging(safeUrl = "api/gini/request-complete/")
    suspend fun requestGiniUuid(
        @Header("Authorization") str: String,
    ): Response<GiniUuidResponse>
}
