/*
 * Retrofit interface for the two HTTP POST calls that change the daily limit: the first sends the
 * requested limit, the second sends the verification request. Both are Kotlin suspend functions,
 * so each takes a Continuation and returns Object rather than the response itself.
 */
package de.talrato.c24.payment.credittransferlimit.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.IndividualDailyLimitRequest;
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.IndividualDailyLimitResponse;
import de.talrato.c24.payment.credittransferlimit.verification.data.IndividualDailyLimitVerificationRequest;
import de.talrato.c24.payment.credittransferlimit.verification.data.IndividualDailyLimitVerificationResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Service for the payment daily limit
 */
public interface IndividualDailyLimitService {
    /**
     * The Authorization value is sent as given, and the body is serialized by the converter of the
     * Retrofit instance. Wrapping the result in Response keeps non-2xx replies from throwing, so
     * callers must check the status themselves.
     */
    @SkipUrlLogging(
            safeUrl = "api/account/change-limits/start/"
    )
    @POST("api/account/change-limits/start/")
    @Nullable
    Object requestStartDailyLimit(@Header("Authorization") @NotNull String authorization, @Body @NotNull IndividualDailyLimitRequest request, @NotNull Continuation<? super Response<IndividualDailyLimitResponse>> continuation);

    /**
     * Same shape as the start call, but posts to the complete path with the verification request
     * and yields the verification response.
     */
    @SkipUrlLogging(
            safeUrl = "api/account/change-limits/complete/"
    )
    @POST("api/account/change-limits/complete/")
    @Nullable
    Object requestCompleteDailyLimit(@Header("Authorization") @NotNull String authorization, @Body @NotNull IndividualDailyLimitVerificationRequest request, @NotNull Continuation<? super Response<IndividualDailyLimitVerificationResponse>> continuation);
}
