/*
 * Retrofit calls that post a pocket transfer, either as a standing order or as a one-time
 * transaction. Each call sends the Authorization header, the pocket or account number as a path
 * segment and a PostPocketTransferRequest body. Both return an empty Response, so only its status
 * shows success.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling

interface PocketMoneyTransferService {
    /**
     * safeUrl is this path with the pocket or account number segment written as a placeholder; the
     * transaction call below follows the same pattern.
     */
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/standing-order/")
    @POST("api/pockets/{pocketOrAccountNumber}/standing-order/")
    @ErrorHandling
    suspend fun createPocketStandingOrder(
        @Header("Authorization") str: String,
        @Path("pocketOrAccountNumber") str2: String,
        @Body postPocketTransferRequest: PostPocketTransferRequest,
    ): Response<Unit>

    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/transaction/")
    @POST("api/pockets/{pocketOrAccountNumber}/transaction/")
    @ErrorHandling
    suspend fun createPocketTransaction(
        @Header("Authorization") str: String,
        @Path("pocketOrAccountNumber") str2: String,
        @Body postPocketTransferRequest: PostPocketTransferRequest,
    ): Response<Unit>
}
