/*
 * Retrofit calls for standing orders and scheduled transfers: create, update, confirm, fetch one,
 * list upcoming, and delete. Creation and update each have three confirm calls, for biometrics,
 * password and PIN. Within each kind these share one path and differ only in the confirmation body
 * type. Every call takes the full Authorization header value and returns the raw Response, leaving
 * the status check to the caller.
 */
package de.talrato.c24.payment.plannedtransactions.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDeletionResponse
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDto
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.base.data.plannedtransaction.PlannedUpcomingTransactionResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlannedTransactionService {
    /**
     * Confirms a new order. The password and PIN variants below post to this same path.
     */
    @SkipUrlLogging(safeUrl = "api/account/standing-order/confirm/")
    @POST("api/account/standing-order/confirm/")
    suspend fun confirmBiometricsPlannedTransaction(
        @Header("Authorization") str: String,
        @Body confirmation: PlannedTransactionBiometricsConfirmation,
    ): Response<PlannedTransactionResponse>

    /**
     * Confirms an update instead of a new order. Its path is the update path with confirm/
     * appended.
     */
    @SkipUrlLogging(safeUrl = "api/standing-orders/update/confirm/")
    @POST("api/standing-orders/update/confirm/")
    suspend fun confirmBiometricsPlannedTransactionUpdate(
        @Header("Authorization") str: String,
        @Body confirmation: PlannedTransactionBiometricsConfirmation,
    ): Response<PlannedTransactionResponse>

    @SkipUrlLogging(safeUrl = "api/account/standing-order/confirm/")
    @POST("api/account/standing-order/confirm/")
    suspend fun confirmPasswordPlannedTransaction(
        @Header("Authorization") str: String,
        @Body confirmation: PlannedTransactionPasswordConfirmation,
    ): Response<PlannedTransactionResponse>

    @SkipUrlLogging(safeUrl = "api/standing-orders/update/confirm/")
    @POST("api/standing-orders/update/confirm/")
    suspend fun confirmPasswordPlannedTransactionUpdate(
        @Header("Authorization") str: String,
        @Body confirmation: PlannedTransactionPasswordConfirmation,
    ): Response<PlannedTransactionResponse>

    @SkipUrlLogging(safeUrl = "api/account/standing-order/confirm/")
    @POST("api/account/standing-order/confirm/")
    suspend fun confirmPinPlannedTransaction(
        @Header("Authorization") str: String,
        @Body confirmation: PlannedTransactionPinConfirmation,
    ): Response<PlannedTransactionResponse>

    @SkipUrlLogging(safeUrl = "api/standing-orders/update/confirm/")
    @POST("api/standing-orders/update/confirm/")
    suspend fun confirmPinPlannedTransactionUpdate(
        @Header("Authorization") str: String,
        @Body confirmation: PlannedTransactionPinConfirmation,
    ): Response<PlannedTransactionResponse>

    /**
     * The id fills the transactionId segment, and the SkipUrlLogging safeUrl names that segment
     * differently.
     */
    @SkipUrlLogging(safeUrl = "api/standing-orders/{secret}/")
    @DELETE("api/standing-orders/{transactionId}/")
    suspend fun deletePlannedTransaction(
        @Header("Authorization") str: String,
        @Path("transactionId") transactionId: String,
    ): Response<PlannedTransactionDeletionResponse>

    /**
     * This is the only call here with ErrorHandling: sentryReport is off and 404 is listed in its
     * status codes.
     */
    @SkipUrlLogging(safeUrl = "api/standing-orders/{secret}/")
    @ErrorHandling(sentryReport = false, statusCodes = [404])
    @GET("api/standing-orders/{transactionId}/")
    suspend fun requestPlannedTransaction(
        @Header("Authorization") str: String,
        @Path("transactionId") transactionId: String,
    ): Response<PlannedTransactionDto>

    /**
     * futureDays is sent as the future_days query parameter. This is the one call that returns
     * upcoming transactions instead of a single order.
     */
    @SkipUrlLogging(safeUrl = "api/v2/upcoming-transactions/")
    @GET("api/v2/upcoming-transactions/")
    suspend fun requestPlannedTransactions(
        @Header("Authorization") str: String,
        @Query("future_days") futureDays: Int,
    ): Response<PlannedUpcomingTransactionResponse>

    /**
     * Creates an order from a PlannedTransactionDto, the same type requestPlannedTransaction
     * returns. Updates send an UpdatePlannedTransactionRequest instead.
     */
    @SkipUrlLogging(safeUrl = "api/account/standing-order/")
    @POST("api/account/standing-order/")
    suspend fun savePlannedTransaction(
        @Header("Authorization") token: String,
        @Body request: PlannedTransactionDto,
    ): Response<PlannedTransactionResponse>

    /**
     * The matching confirm calls are the three PlannedTransactionUpdate methods, which post to
     * this path with confirm/ appended.
     */
    @SkipUrlLogging(safeUrl = "api/standing-orders/update/")
    @POST("api/standing-orders/update/")
    suspend fun updatePlannedTransaction(
        @Header("Authorization") token: String,
        @Body request: UpdatePlannedTransactionRequest,
    ): Response<PlannedTransactionResponse>
}
