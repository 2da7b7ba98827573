/*
 * Retrofit interface for the interest center API with three GET requests: the overview list, one
 * month, and one account's transactions in a month. Each call suspends and returns the Retrofit
 * Response rather than the bare body, so callers read the status and body themselves. The
 * Authorization token is passed in with every call.
 */
package de.talrato.c24.account.pages.interestCenter.data

import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.InterestCenterAccountTransactionDto
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthDto
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterDto
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InterestCenterService {
    /**
     * The safeUrl given to SkipUrlLogging is the same path template as the GET, with the
     * placeholders left unfilled.
     */
    @SkipUrlLogging(safeUrl = "api/interest-center/")
    @TracedRequest
    @ErrorHandling
    @GET("api/interest-center/")
    suspend fun requestInterestCenter(
        @Header("Authorization") token: String,
    ): Response<List<InterestCenterDto>>

    /**
     * The path segment accountNumber is filled from the parameter accountId. The segments go in
     * the order account, year, month.
     */
    @SkipUrlLogging(safeUrl = "api/interest-center/{accountNumber}/{year}/{month}/")
    @TracedRequest
    @ErrorHandling
    @GET("api/interest-center/{accountNumber}/{year}/{month}/")
    suspend fun requestInterestCenterAccountTransactions(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountId: String,
        @Path("year") year: String,
        @Path("month") month: String,
    ): Response<InterestCenterAccountTransactionDto>

    /**
     * Year comes before month in the path, the same order the parameters take.
     */
    @SkipUrlLogging(safeUrl = "api/interest-center/{year}/{month}/")
    @TracedRequest
    @ErrorHandling
    @GET("api/interest-center/{year}/{month}/")
    suspend fun requestInterestCenterMonth(
        @Header("Authorization") token: String,
        @Path("year") year: String,
        @Path("month") month: String,
    ): Response<InterestCenterMonthDto>
}
