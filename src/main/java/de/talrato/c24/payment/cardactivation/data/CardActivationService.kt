/*
 * Declares the Retrofit calls of card activation: getting the PIN, setting it, and starting the
 * activation. Setting and starting each exist under both a card path and a karma-card path. Every
 * call takes the Authorization header value as str and returns the raw Retrofit Response, so
 * callers check the status and body themselves.
 */
package de.talrato.c24.payment.cardactivation.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.card.ResponseCardPinData
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface CardActivationService {
    /**
     * The safeUrl of each SkipUrlLogging annotation here equals its request path.
     */
    @SkipUrlLogging(safeUrl = "api/karma-card/activation/get-pin/")
    @POST("api/karma-card/activation/get-pin/")
    suspend fun getPin(
        @Header("Authorization") str: String,
        @Body cardActivationGetPinRequest: CardActivationGetPinRequest,
    ): Response<ResponseCardPinData>

    /**
     * This is the only PUT, and the only call that also carries a UrlPrefixPattern.
     */
    @SkipUrlLogging(safeUrl = "api/card/activation/setpin/")
    @UrlPrefixPattern(urlPrefix = ["api/v4/user/me/cards/"])
    @PUT("api/card/activation/setpin/")
    suspend fun setPin(
        @Header("Authorization") str: String,
        @Body putCardActivationSetPinRequest: PutCardActivationSetPinRequest,
    ): Response<CardActivationResponse>

    /**
     * The karma-card form answers with a KarmaCardPinChangeResponse instead of setPin's
     * CardActivationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/karma-card/activation/set-pin/")
    @POST("api/karma-card/activation/set-pin/")
    suspend fun setPinKarma(
        @Header("Authorization") str: String,
        @Body putKarmaCardActivationSetPinRequest: PutKarmaCardActivationSetPinRequest,
    ): Response<KarmaCardPinChangeResponse>

    /**
     * Petafuel cards start under the card path, with their own request subtype.
     */
    @SkipUrlLogging(safeUrl = "api/card/activation/start/")
    @POST("api/card/activation/start/")
    suspend fun startActivation(
        @Header("Authorization") str: String,
        @Body cardActivationCodeValidationRequestPetafuel: CardActivationCodeValidationRequest.Petafuel,
    ): Response<CardActivationResponse>

    /**
     * Paymentology cards start under the karma-card path, and both start calls share
     * CardActivationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/karma-card/activation/start/")
    @POST("api/karma-card/activation/start/")
    suspend fun startActivationPaymentology(
        @Header("Authorization") str: String,
        @Body cardActivationCodeValidationRequestPaymentology: CardActivationCodeValidationRequest.Paymentology,
    ): Response<CardActivationResponse>
}
