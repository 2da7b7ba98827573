/*
 * Retrofit endpoint that posts contract recognition feedback with the caller's Authorization
 * header, returning the raw Response so callers read the status themselves.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ContractRecognitionFeedbackService {
    /**
     * safeUrl repeats the POST path exactly; keep both in step when the path changes.
     */
    @SkipUrlLogging( safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/feedback/" )
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/contracts/feedback/")
    suspend fun sendContractsFeedback(
        @Header("Authorization") authorization: String,
        @Body request: ContractsFeedbackRequest,
    ): Response<Unit>
}
