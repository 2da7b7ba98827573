/*
 * One Retrofit POST that sends a FeedbackRequest with the caller's Authorization value. The answer
 * body is dropped, so callers judge the result by the Response status.
 */
package de.talrato.c24.platform.pages.feedback.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FeedbackService {
    @POST("api/user/feedback/")
    @SkipUrlLogging(safeUrl = "api/user/feedback/")
    suspend fun sendFeedback(
        @Header("Authorization") bearerToken: String,
        @Body feedbackRequest: FeedbackRequest,
    ): Response<Unit>
}
