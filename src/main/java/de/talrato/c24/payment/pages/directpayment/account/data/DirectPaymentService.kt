/*
 * Retrofit call that posts a direct payment request with the caller's Authorization header value.
 * It returns the raw Response for the caller to check.
 */
package de.talrato.c24.payment.pages.directpayment.account.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DirectPaymentService {
    @SkipUrlLogging(safeUrl = "api/account/direct-payment/")
    @POST("api/account/direct-payment/")
    suspend fun requestDirectPayment(
        @Header("Authorization") str: String,
        @Body directPaymentRequest: DirectPaymentRequest,
    ): Response<DirectPaymentResponse>
}
