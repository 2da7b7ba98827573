/*
 * Retrofit calls that return a booked transaction, one for each verification method: biometric
 * token, password or PIN. All three post to the same path for the given transaction id and differ
 * only in the request body type. Each returns the raw Response and passes the Authorization header
 * value unchanged.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReturnTransactionService {
    /**
     * The SkipUrlLogging safeUrl names its placeholder differently from the request path, which is
     * filled from transactionId.
     */
    @SkipUrlLogging( safeUrl = "api/account/transaction/{secret}/return/" )
    @POST("api/account/transaction/{transactionId}/return/")
    suspend fun returnTransactionBiometricVerification(
        @Header("Authorization") authHeader: String,
        @Path("transactionId") transactionId: String?,
        @Body request: ReturnTransactionBiometricRequest,
    ): Response<ReturnTransactionResponse>

    @SkipUrlLogging( safeUrl = "api/account/transaction/{secret}/return/" )
    @POST("api/account/transaction/{transactionId}/return/")
    suspend fun returnTransactionPasswordVerification(
        @Header("Authorization") authHeader: String,
        @Path("transactionId") transactionId: String?,
        @Body request: ReturnTransactionPasswordRequest,
    ): Response<ReturnTransactionResponse>

    @SkipUrlLogging( safeUrl = "api/account/transaction/{secret}/return/" )
    @POST("api/account/transaction/{transactionId}/return/")
    suspend fun returnTransactionPinVerification(
        @Header("Authorization") authHeader: String,
        @Path("transactionId") transactionId: String?,
        @Body request: ReturnTransactionPinRequest,
    ): Response<ReturnTransactionResponse>
}
