/*
 * Retrofit declarations for promo code calls: validate a code, assign one to the user, and read
 * the current promo or the user's codes. Each method takes a Kotlin Continuation, so it is a
 * suspend function, and it returns the raw Response so callers can inspect the status code.
 */
package de.talrato.c24.signup.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.signup.CurrentPromoCodeResponse;
import de.talrato.c24.base.data.signup.PromoCodeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PromoService {
    /**
     * The caller passes the full Authorization header value; each safeUrl repeats its own request
     * path.
     */
    @SkipUrlLogging(safeUrl = "api/promo/")
    @POST("api/promo/")
    Object assignPromoCodeToUser(@Header("Authorization") String str, @Body PromoCodeValidationRequest promoCodeValidationRequest, Continuation<? super Response<PromoCodeResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/v2/current-promo/")
    @GET("api/v2/current-promo/")
    Object requestCurrentPromoCode(@Header("Authorization") String str, Continuation<? super Response<CurrentPromoCodeResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/v2/promo/")
    @GET("api/v2/promo/")
    Object requestUserPromoCodes(@Header("Authorization") String str, Continuation<? super Response<List<PromoCodeResponse>>> continuation);

    /**
     * Sends no Authorization header, unlike the other three calls.
     */
    @SkipUrlLogging(safeUrl = "api/promo/validate/")
    @POST("api/promo/validate/")
    Object validatePromoCode(@Body PromoCodeValidationRequest promoCodeValidationRequest, Continuation<? super Response<PromoCodeResponse>> continuation);
}
