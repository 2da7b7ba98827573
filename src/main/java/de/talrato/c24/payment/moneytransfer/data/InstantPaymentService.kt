/*
 * Retrofit endpoint that fetches one instant payment's status. It sends the authorization header
 * value with the end-to-end id and returns the raw HTTP response.
 */
package de.talrato.c24.payment.moneytransfer.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentLoadingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InstantPaymentService {
    /**
     * The id fills the {endtoend_id} segment, and safeUrl gives the same path with that segment as
     * {secret}.
     */
    @GET("api/transactions/{endtoend_id}/status/")
    @SkipUrlLogging(safeUrl = "api/transactions/{secret}/status/")
    suspend fun requestInstantPaymentStatus(
        @Header("Authorization") authorization: String,
        @Path("endtoend_id") endToEndId: String?,
    ): Response<InstantPaymentLoadingResponse>
}
