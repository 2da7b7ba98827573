/*
 * Retrofit endpoint for the user's recurring expenses. The caller supplies the Authorization
 * header and an optional Cache-Control value, which Retrofit leaves out when it is null. The
 * newLoan flag is appended as a query parameter after the fixed include_c24 one, and the Response
 * wrapper gives the caller the status as well as the list.
 */
package de.talrato.c24.insights.data.recurringTransactions

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.insights.data.recurringTransactions.responses.RecurringTransactionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RecurringTransactionsService {
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true")
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true")
    suspend fun requestRecurringTransactions(
        @Header("Authorization") authorization: String,
        @Header("Cache-Control") cacheControl: String?,
        @Query("newLoan") newContract: Boolean,
    ): Response<List<RecurringTransactionsResponse>>
}
