/*
 * Declares the Retrofit search call for transactions: a POST whose JSON body is the search
 * request, with the answer wrapped in Retrofit's Response.
 */
package de.talrato.c24.payment.search.repository

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.search.SearchTransactionsRequest
import de.talrato.c24.base.data.search.SearchTransactionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SearchTransactionsService {
    /**
     * The caller passes the whole Authorization header value. A non-2xx answer comes back inside
     * the Response instead of being thrown, so callers must check it.
     */
    @POST("api/v3/transactions/search/")
    @SkipUrlLogging(safeUrl = "api/v3/transactions/search/")
    suspend fun requestSearchTransactions(
        @Header("Authorization") authorization: String,
        @Body searchTransactionsRequest: SearchTransactionsRequest,
    ): Response<SearchTransactionsResponse>
}
