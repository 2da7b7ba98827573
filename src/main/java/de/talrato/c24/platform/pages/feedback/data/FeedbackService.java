/*
 * Declares the Retrofit call that POSTs a feedback request body to the user feedback endpoint with
 * the caller's Authorization header and suspends until the response arrives. The body of the
 * response is Unit, so callers can only judge success from the status.
 */
package de.talrato.c24.platform.pages.feedback.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface FeedbackService {
    @POST("api/user/feedback/")
    @SkipUrlLogging(safeUrl = "api/user/feedback/")
    @Nullable
    Object sendFeedback(@Header("Authorization") @NotNull String bearerToken,
                        @Body @NotNull FeedbackRequest feedbackRequest,
                        @NotNull Continuation<? super Response<Unit>> continuation);
}
