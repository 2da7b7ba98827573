/*
 * Retrofit calls for promo codes: assigning a code to the user, fetching the current promo and the
 * user's codes, and validating a code. Each path is also marked with SkipUrlLogging.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.signup.CurrentPromoCodeResponse
import de.talrato.c24.base.data.signup.PromoCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PromoService {
    /**
     * Takes the same request body type as validatePromoCode, but also sends the caller's
     * Authorization header.
     */
    @SkipUrlLogging(safeUrl = "api/promo/")
    @POST("api/promo/")
    suspend fun assignPromoCodeToUser(@Header("Authorization") str: String, @Body promoCodeValidationRequest: PromoCodeValidationRequest): Response<PromoCodeResponse>

    @SkipUrlLogging(safeUrl = "api/v2/current-promo/")
    @GET("api/v2/current-promo/")
    suspend fun requestCurrentPromoCode(@Header("Authorization") str: String): Response<CurrentPromoCodeResponse>

    @SkipUrlLogging(safeUrl = "api/v2/promo/")
    @GET("api/v2/promo/")
    suspend fun requestUserPromoCodes(@Header("Authorization") str: String): Response<List<PromoCodeResponse>>

    /**
     * Sends no Authorization header, unlike the other three calls here.
     */
    @SkipUrlLogging(safeUrl = "api/promo/validate/")
    @POST("api/promo/validate/")
    suspend fun validatePromoCode(@Body promoCodeValidationRequest: PromoCodeValidationRequest): Response<PromoCodeResponse>
}
