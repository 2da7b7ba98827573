/*
 * Retrofit interface for a two-step daily limit change, start and then complete. Both are POSTs
 * that take the Authorization header value as given and a request body. Each returns the whole
 * Response, so callers read the HTTP status and error body themselves instead of getting an
 * exception on a non-2xx code.
 */
package de.talrato.c24.payment.credittransferlimit.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.IndividualDailyLimitRequest
import de.talrato.c24.payment.credittransferlimit.dailylimit.data.IndividualDailyLimitResponse
import de.talrato.c24.payment.credittransferlimit.verification.data.IndividualDailyLimitVerificationRequest
import de.talrato.c24.payment.credittransferlimit.verification.data.IndividualDailyLimitVerificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Service for the payment daily limit
 */
interface IndividualDailyLimitService {
    /**
     * safeUrl repeats the POST path word for word, so change both together.
     */
    @SkipUrlLogging( safeUrl = "api/account/change-limits/start/" )
    @POST("api/account/change-limits/start/")
    suspend fun requestStartDailyLimit(
        @Header("Authorization") authorization: String,
        @Body request: IndividualDailyLimitRequest,
    ): Response<IndividualDailyLimitResponse>

    @SkipUrlLogging( safeUrl = "api/account/change-limits/complete/" )
    @POST("api/account/change-limits/complete/")
    suspend fun requestCompleteDailyLimit(
        @Header("Authorization") authorization: String,
        @Body request: IndividualDailyLimitVerificationRequest,
    ): Response<IndividualDailyLimitVerificationResponse>
}
