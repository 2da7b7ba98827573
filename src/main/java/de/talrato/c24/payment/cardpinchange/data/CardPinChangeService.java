/*
 * Retrofit interface for the two-call card PIN change: verifyCardCode posts the card code to the
 * start path, and setPin puts the new PIN to the complete path. Both send the caller's string as
 * the Authorization header.
 */
package de.talrato.c24.payment.cardpinchange.data;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface CardPinChangeService {
    /**
     * The trailing Continuation makes Retrofit treat this as a Kotlin suspend call. Because the
     * result is a Response, non-success HTTP codes come back as a Response rather than as an
     * exception.
     */
    @SkipUrlLogging(safeUrl = "api/card-pin-change/complete/")
    @PUT("api/card-pin-change/complete/")
    @Nullable Object setPin(@Header("Authorization") @NotNull String authorization, @Body @NotNull PutCardPinChangeSetPinRequest putCardPinChangeSetPinRequest, @NotNull Continuation<? super Response<PutCardPinChangeSetPinResponse>> continuation);

    /**
     * The safeUrl value matches the path given to the HTTP annotation, as on setPin.
     */
    @SkipUrlLogging(safeUrl = "api/card-pin-change/start/")
    @POST("api/card-pin-change/start/")
    @Nullable Object verifyCardCode(@Header("Authorization") @NotNull String authorization, @Body @NotNull PostCardPinChangeCardCodeRequest postCardPinChangeCardCodeRequest, @NotNull Continuation<? super Response<CardPinChangeResponse>> continuation);
}
