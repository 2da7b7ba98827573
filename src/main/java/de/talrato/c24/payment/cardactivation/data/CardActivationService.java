/*
 * Declares the card activation HTTP calls for Retrofit. Each method takes an Authorization header
 * string and a request body, and completes through its Continuation with a Retrofit Response.
 * Callers therefore get the HTTP status and error body for non-2xx replies instead of an
 * exception. The paths fall into two families: api/card/activation/ for start and setpin, and
 * api/karma-card/activation/ for start, get-pin and set-pin. Every method's SkipUrlLogging safeUrl
 * equals its own path.
 */
package de.talrato.c24.payment.cardactivation.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.card.ResponseCardPinData;
import de.talrato.c24.base.network.annotations.UrlPrefixPattern;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Metadata
public interface CardActivationService {

    /**
     * Only getPin returns ResponseCardPinData; the others return activation or PIN-change
     * responses.
     */
    @SkipUrlLogging(safeUrl = "api/karma-card/activation/get-pin/")
    @POST("api/karma-card/activation/get-pin/")
    @Nullable
    Object getPin(@Header("Authorization") @NotNull String str, @Body @NotNull CardActivationGetPinRequest cardActivationGetPinRequest, @NotNull Continuation<? super Response<ResponseCardPinData>> continuation);

    /**
     * This is the only call sent with PUT and the only one with a UrlPrefixPattern,
     * api/v4/user/me/cards/.
     */
    @SkipUrlLogging(safeUrl = "api/card/activation/setpin/")
    @UrlPrefixPattern(urlPrefix = "api/v4/user/me/cards/")
    @PUT("api/card/activation/setpin/")
    @Nullable
    Object setPin(@Header("Authorization") @NotNull String str, @Body @NotNull PutCardActivationSetPinRequest putCardActivationSetPinRequest, @NotNull Continuation<? super Response<CardActivationResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/karma-card/activation/set-pin/")
    @POST("api/karma-card/activation/set-pin/")
    @Nullable
    Object setPinKarma(@Header("Authorization") @NotNull String str, @Body @NotNull PutKarmaCardActivationSetPinRequest putKarmaCardActivationSetPinRequest, @NotNull Continuation<? super Response<KarmaCardPinChangeResponse>> continuation);

    /**
     * Paired with startActivationPaymentology below: both start activation, on different path
     * families and with different request body types.
     */
    @SkipUrlLogging(safeUrl = "api/card/activation/start/")
    @POST("api/card/activation/start/")
    @Nullable
    Object startActivation(@Header("Authorization") @NotNull String str, @Body @NotNull CardActivationCodeValidationRequest$Petafuel cardActivationCodeValidationRequest$Petafuel, @NotNull Continuation<? super Response<CardActivationResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/karma-card/activation/start/")
    @POST("api/karma-card/activation/start/")
    @Nullable
    Object startActivationPaymentology(@Header("Authorization") @NotNull String str, @Body @NotNull CardActivationCodeValidationRequest$Paymentology cardActivationCodeValidationRequest$Paymentology, @NotNull Continuation<? super Response<CardActivationResponse>> continuation);
}
