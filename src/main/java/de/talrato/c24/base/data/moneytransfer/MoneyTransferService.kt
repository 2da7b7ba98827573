/*
 * Retrofit endpoints for money transfers: one post creates a transfer, three posts confirm it, and
 * a GET reads the standing orders. Every call takes its Authorization header value from the caller
 * and returns a Response, so HTTP errors arrive as responses rather than exceptions. The relative
 * paths are resolved against the Retrofit base URL.
 */
package de.talrato.c24.base.data.moneytransfer

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface MoneyTransferService {
    /**
     * The converter serializes the request body, and the reply is parsed as a
     * RequestMoneyTransferResponse.
     */
    @POST("api/account/transaction/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/")
    suspend fun requestMoneyTransfer(
        @Header("Authorization") token: String,
        @Body moneyTransferRequest: MoneyTransferRequest,
    ): Response<RequestMoneyTransferResponse>

    /**
     * The three confirm methods post to the same path and differ only in body type, so the caller
     * picks the confirmation kind by picking the method.
     */
    @POST("api/account/transaction/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/confirm/")
    suspend fun confirmMoneyTransferPassword(
        @Header("Authorization") token: String,
        @Body confirmMoneyTransferRequest: ConfirmMoneyTransferPasswordRequest,
    ): Response<ConfirmMoneyTransferResponse>

    @POST("api/account/transaction/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/confirm/")
    suspend fun confirmMoneyTransferPin(
        @Header("Authorization") token: String,
        @Body confirmMoneyTransferRequest: ConfirmMoneyTransferPinRequest,
    ): Response<ConfirmMoneyTransferResponse>

    @POST("api/account/transaction/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/confirm/")
    suspend fun confirmMoneyTransferBiometric(
        @Header("Authorization") token: String,
        @Body confirmMoneyTransferRequest: ConfirmMoneyTransferBiometricRequest,
    ): Response<ConfirmMoneyTransferResponse>

    /**
     * The reply body is a single Boolean.
     */
    @GET("api/account/standing-order/")
    @SkipUrlLogging(safeUrl = "api/account/standing-order/")
    suspend fun getPlannedTransactions(
        @Header("Authorization") token: String,
    ): Response<Boolean>
}
