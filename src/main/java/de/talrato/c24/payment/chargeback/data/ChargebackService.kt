package de.talrato.c24.payment.chargeback.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit calls of the chargeback flow: the content of its screens and the report for a transaction.
 */
interface ChargebackService {

    @GET("api/chargeback/screens/")
    suspend fun getChargebackData(
        @Header("Authorization") authorization: String,
    ): Response<List<ChargebackDto>>

    @SkipUrlLogging(safeUrl = "api/account/transaction/{secret}/chargeback/")
    @POST("api/account/transaction/{transactionId}/chargeback/")
    suspend fun requestChargeback(
        @Header("Authorization") authorization: String,
        @Path("transactionId") transactionId: Long,
        @Body request: ChargebackRequest,
    ): Response<Unit>
}
