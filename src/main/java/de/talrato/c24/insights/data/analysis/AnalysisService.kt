/*
 * Declares the Retrofit calls behind the insights cash-flow analysis: the overall cash flows, one
 * category's cash flows, paged transactions of a category, of excluded transactions and of a
 * partner, counterpart statistics, and salary dates. Every call is a suspend function that takes
 * the Authorization header and returns a Retrofit Response. HTTP error codes therefore arrive as
 * unsuccessful responses the caller must check, while transport failures are thrown. Paths are
 * relative and resolve against the base URL of the Retrofit instance that builds the interface.
 * Most carry include_c24=true in the path, and Retrofit appends the @Query parameters after it.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.network.annotations.Timeout
import de.talrato.c24.base.network.annotations.UrlPattern
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCashFlowResponse
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryCashFlowsResponse
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryTransactionsResponse
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCounterpartResponse
import de.talrato.c24.insights.data.analysis.responses.SalaryDateDto
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnalysisService {
    /**
     * A null Cache-Control, start, end, timespan or id value is left out of the request entirely.
     * The id lists are encoded = true, so Retrofit sends them as given: an existing %2C stays %2C
     * instead of becoming %252C, and the caller must encode anything else itself. With only start
     * set, the URL ends in cashFlows?include_c24=true&start=<value>.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/cashFlows?include_c24=true")
    @TracedRequest
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/cashFlows?include_c24=true")
    suspend fun requestFinancialDataCashFlowsV2(
        @Header("Authorization") auth: String,
        @Header("Cache-Control") cacheControl: String?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("timespan") timeSpanType: TimeSpanType?,
        @Query(value = "internalIds", encoded = true) internalIds: String?,
        @Query(value = "externalIds", encoded = true) externalIds: String?,
    ): Response<FinancialDataCashFlowResponse>

    /**
     * Follows the same query rules as the overall cash flow call. categoryId is an Int filled into
     * the path, so only numeric ids fit here, unlike the String id of the transactions call.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/{categoryId}/cashFlows?include_c24=true")
    @TracedRequest
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/{categoryId}/cashFlows?include_c24=true")
    suspend fun requestFinancialDataCategoryCashFlowsV2(
        @Header("Authorization") auth: String,
        @Header("Cache-Control") cacheControl: String?,
        @Path("categoryId") categoryId: Int,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("timespan") timeSpanType: TimeSpanType?,
        @Query(value = "internalIds", encoded = true) internalIds: String?,
        @Query(value = "externalIds", encoded = true) externalIds: String?,
    ): Response<FinancialDataCategoryCashFlowsResponse>

    /**
     * Pages through the transactions left out of the cash flow. page and perPage go into the
     * query, and the filter goes into the body through the Retrofit converter. Unlike the GET
     * calls, it takes no Cache-Control header.
     */
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/cashFlowExcludedTransactions?include_c24=true")
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/cashFlowExcludedTransactions?include_c24=true")
    suspend fun requestFinancialDataCategoryExcludedTransactions(
        @Header("Authorization") auth: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Body analysisFinancialDataRequest: AnalysisFinancialDataRequest,
    ): Response<FinancialDataCategoryTransactionsResponse>

    /**
     * Retrofit percent-encodes the String categoryId into the path, so an id such as a/b arrives
     * as a%2Fb instead of adding a path segment. Paging and body work as in the
     * excluded-transactions call.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/{categoryId}/transactions?include_c24=true")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/{categoryId}/transactions?include_c24=true")
    suspend fun requestFinancialDataCategoryTransactions(
        @Header("Authorization") auth: String,
        @Path("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Body analysisFinancialDataRequest: AnalysisFinancialDataRequest,
    ): Response<FinancialDataCategoryTransactionsResponse>

    /**
     * Returns paged transactions with one counterpart. partnerId is path-encoded like the category
     * id, and paging and body follow the other transaction calls.
     */
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/financialData/partner/{secret}/transactions")
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/partner/{partnerId}/transactions?include_c24=true")
    suspend fun requestFinancialDataPartnerTransactionsV2(
        @Header("Authorization") auth: String,
        @Path("partnerId") partnerId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Body analysisFinancialDataRequest: AnalysisFinancialDataRequest,
    ): Response<FinancialDataCategoryTransactionsResponse>

    /**
     * Takes timespan as a plain String rather than TimeSpanType. The body type is declared
     * nullable, so a successful response can still carry a null body that callers must handle.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/counterpartStatistics?include_c24=true")
    @TracedRequest
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/counterpartStatistics?include_c24=true")
    suspend fun requestFinancialDataPartnersV2(
        @Header("Authorization") auth: String,
        @Header("Cache-Control") cacheControl: String?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("timespan") timespan: String?,
        @Query(value = "internalIds", encoded = true) internalIds: String?,
        @Query(value = "externalIds", encoded = true) externalIds: String?,
    ): Response<FinancialDataCounterpartResponse?>

    /**
     * Unlike the other analysis calls, this one has no Timeout or TracedRequest annotation. The
     * body is a bare JSON array.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/salaries")
    @ErrorHandling(sentryReport = false)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/salaries")
    suspend fun requestSalaries(
        @Header("Authorization") auth: String,
    ): Response<List<SalaryDateDto>>
}
