/*
 * Retrofit calls of the card PIN change: verifyCardCode POSTs to the start endpoint and setPin
 * PUTs to the complete endpoint. Each takes the Authorization header value and returns the raw
 * Response.
 */
package de.talrato.c24.payment.cardpinchange.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface CardPinChangeService {
    /**
     * The logged URL form is the real path, since it has no path values to hide.
     */
    @SkipUrlLogging(safeUrl = "api/card-pin-change/complete/")
    @PUT("api/card-pin-change/complete/")
    suspend fun setPin(
        @Header("Authorization") authorization: String,
        @Body putCardPinChangeSetPinRequest: PutCardPinChangeSetPinRequest,
    ): Response<PutCardPinChangeSetPinResponse>

    @SkipUrlLogging(safeUrl = "api/card-pin-change/start/")
    @POST("api/card-pin-change/start/")
    suspend fun verifyCardCode(
        @Header("Authorization") authorization: String,
        @Body postCardPinChangeCardCodeRequest: PostCardPinChangeCardCodeRequest,
    ): Response<CardPinChangeResponse>
}
