/*
 * Declares the Retrofit calls for transactions: paged lists of all transactions or of one account,
 * upcoming scheduled transactions, reading and updating the similar transactions of one
 * transaction, and changing a single transaction or an authorization hold. Every call takes the
 * Authorization header value from its caller and returns a Retrofit Response. An error status
 * therefore comes back as an unsuccessful response, while transport failures throw.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.banking.GetTransactionsResponse
import de.talrato.c24.base.data.banking.UpdateSimilarTransactionsResponse
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionResponse
import de.talrato.c24.base.data.banking.transactiondetail.TransactionChangeRequest
import de.talrato.c24.base.data.banking.transactiondetail.UpdateSimilarTransactionsRequest
import de.talrato.c24.base.network.annotations.Timeout
import de.talrato.c24.base.network.annotations.UrlPattern
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {
    /**
     * Paged by offset and limit: offset 40 with limit 20 and both flags true sends
     * ?offset=40&limit=20&exclude_savings=true&exclude_same_owner=true. It is the only call here
     * with a 30-second Timeout annotation.
     */
    @GET("api/v4/user/me/transactions/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/transactions/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getTransactions(
        @Header("Authorization") authorization: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("exclude_savings") excludeSavings: Boolean,
        @Query("exclude_same_owner") excludeSameOwner: Boolean,
    ): Response<GetTransactionsResponse>

    /**
     * Retrofit puts the URL-encoded account number into the path and keeps the trailing slash; the
     * safeUrl writes that segment as {secret}. The internal flag is sent as internal=true or
     * internal=false.
     */
    @GET("api/v4/user/me/transactions/{accountNumber}/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/transactions/{secret}")
    suspend fun getTransactionsForAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("internal") internal: Boolean,
        @Query("exclude_savings") excludeSavings: Boolean,
        @Query("exclude_same_owner") excludeSameOwner: Boolean,
    ): Response<GetTransactionsResponse>

    /**
     * The day count goes into the query as is, so 14 sends ?future_days=14.
     */
    @GET("api/v2/upcoming-transactions/")
    @SkipUrlLogging(safeUrl = "api/v2/upcoming-transactions/")
    suspend fun getUpcomingScheduledTransactions(
        @Header("Authorization") authorization: String,
        @Query("future_days") futureDays: Int,
    ): Response<ScheduledTransactionResponse>

    /**
     * Reads the similar transactions of transactionId with the same path and response type as
     * updateSimilarTransactions. UrlPattern and UrlPrefixPattern name the contracts, cashflow,
     * budgets and recurring-expenses endpoints.
     */
    @GET("api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{transactionId}/similar")
    @UrlPattern(url = ["api/km-mw/api/examplebank/bank-interface-service/v3/contracts/"])
    @SkipUrlLogging(safeUrl = "api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{secret}/similar")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    suspend fun requestSimilarTransactions(
        @Header("Authorization") authorization: String,
        @Path("transactionId") transactionId: String,
    ): Response<UpdateSimilarTransactionsResponse>

    /**
     * Changes an authorization hold addressed by its key; Response<Unit> discards any body, so
     * success is read from the status alone.
     */
    @PATCH("api/user/me/authorization-hold/{key}/")
    @UrlPattern(url = ["api/km-mw/api/examplebank/bank-interface-service/v3/contracts/"])
    @SkipUrlLogging(safeUrl = "api/user/me/authorization-hold/{secret}")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/"])
    suspend fun updateAuthorizationHold(
        @Header("Authorization") authorization: String,
        @Path("key") key: String,
        @Body transactionChangeRequest: TransactionChangeRequest,
    ): Response<Unit>

    /**
     * Sends a request body with PUT to the path that requestSimilarTransactions reads, and returns
     * the same response type.
     */
    @PUT("api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{transactionId}/similar")
    @UrlPattern(url = ["api/km-mw/api/examplebank/bank-interface-service/v3/contracts/"])
    @SkipUrlLogging(safeUrl = "api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{secret}/similar")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    suspend fun updateSimilarTransactions(
        @Header("Authorization") authorization: String,
        @Path("transactionId") transactionId: String,
        @Body updateSimilarTransactionsRequest: UpdateSimilarTransactionsRequest,
    ): Response<UpdateSimilarTransactionsResponse>

    /**
     * Changes one transaction by id on the v3 path; like updateAuthorizationHold, it sends a
     * TransactionChangeRequest and yields only a status.
     */
    @PATCH("api/v3/user/me/transaction/{transactionId}/")
    @UrlPattern(url = ["api/km-mw/api/examplebank/bank-interface-service/v3/contracts/"])
    @SkipUrlLogging(safeUrl = "api/v3/user/me/transaction/{secret}/")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/"])
    suspend fun updateTransaction(
        @Header("Authorization") authorization: String,
        @Path("transactionId") transactionId: String,
        @Body transactionChangeRequest: TransactionChangeRequest,
    ): Response<Unit>
}
