/*
 * Declares the Retrofit endpoints behind insights analysis: cash flows overall and per category,
 * paged category, excluded and partner transactions, counterpart statistics, and salary dates.
 * Each call is a Kotlin suspend function, marked by the trailing Continuation, that returns a
 * Retrofit Response. HTTP error statuses therefore arrive as unsuccessful responses rather than
 * exceptions, and callers must check them. The caller passes in the Authorization header value on
 * every call; the interface holds no state. Most paths already carry include_c24=true, so Retrofit
 * appends any further query parameters after it with an ampersand.
 */
package de.talrato.c24.insights.data.analysis;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.TracedRequest;
import de.talrato.c24.base.network.annotations.Timeout;
import de.talrato.c24.base.network.annotations.UrlPattern;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.analysis.requests.AnalysisFinancialDataRequest;
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCashFlowResponse;
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryCashFlowsResponse;
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCategoryTransactionsResponse;
import de.talrato.c24.insights.data.analysis.responses.FinancialDataCounterpartResponse;
import de.talrato.c24.insights.data.analysis.responses.SalaryDateDto;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface AnalysisService {

    /**
     * Cache-Control, start, end and timespan are nullable, and Retrofit leaves out any header or
     * query parameter whose value is null. A call can therefore filter by explicit dates, by a
     * TimeSpanType, or by neither. internalIds and externalIds are marked encoded = true, so
     * Retrofit inserts them verbatim and any separators or escaping must already be in the string.
     * The annotations declare a 60-second timeout and request tracing.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/cashFlows?include_c24=true")
    @TracedRequest
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/cashFlows?include_c24=true")
    @NotNull
    Object requestFinancialDataCashFlowsV2(@Header("Authorization") @NotNull String auth, @Header("Cache-Control") @Nullable String cacheControl, @Query("start") @Nullable String start, @Query("end") @Nullable String end, @Query("timespan") @Nullable TimeSpanType timeSpanType, @Query(value = "internalIds", encoded = true) @Nullable String internalIds, @Query(value = "externalIds", encoded = true) @Nullable String externalIds, @NotNull Continuation<? super Response<FinancialDataCashFlowResponse>> continuation);

    /**
     * Takes the same filters and optional Cache-Control as the overall cash-flow call, narrowed to
     * one category through the path. Here categoryId is an int, whereas the category transactions
     * call takes it as a String.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/{categoryId}/cashFlows?include_c24=true")
    @TracedRequest
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/{categoryId}/cashFlows?include_c24=true")
    @NotNull
    Object requestFinancialDataCategoryCashFlowsV2(@Header("Authorization") @NotNull String auth, @Header("Cache-Control") @Nullable String cacheControl, @Path("categoryId") int categoryId, @Query("start") @Nullable String start, @Query("end") @Nullable String end, @Query("timespan") @Nullable TimeSpanType timeSpanType, @Query(value = "internalIds", encoded = true) @Nullable String internalIds, @Query(value = "externalIds", encoded = true) @Nullable String externalIds, @NotNull Continuation<? super Response<FinancialDataCategoryCashFlowsResponse>> continuation);

    /**
     * Uses POST because the filter travels as an AnalysisFinancialDataRequest body. page and
     * perPage are plain ints, so both are always sent. It returns the same response type as the
     * per-category and per-partner transaction calls, so callers can handle all three alike.
     */
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/cashFlowExcludedTransactions?include_c24=true")
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/cashFlowExcludedTransactions?include_c24=true")
    @NotNull
    Object requestFinancialDataCategoryExcludedTransactions(@Header("Authorization") @NotNull String auth, @Query("page") int page, @Query("perPage") int perPage, @Body @NotNull AnalysisFinancialDataRequest analysisFinancialDataRequest, @NotNull Continuation<? super Response<FinancialDataCategoryTransactionsResponse>> continuation);

    /**
     * Paged and filtered like the excluded-transactions call, but scoped to one category through a
     * path segment that Retrofit URL-encodes and refuses when null.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/{categoryId}/transactions?include_c24=true")
    @UrlPattern(url = "api/km-mw/api/c24bank/bank-interface-service/v3/contracts/")
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/categories/{categoryId}/transactions?include_c24=true")
    @NotNull
    Object requestFinancialDataCategoryTransactions(@Header("Authorization") @NotNull String auth, @Path("categoryId") @NotNull String categoryId, @Query("page") int page, @Query("perPage") int perPage, @Body @NotNull AnalysisFinancialDataRequest analysisFinancialDataRequest, @NotNull Continuation<? super Response<FinancialDataCategoryTransactionsResponse>> continuation);

    /**
     * Same paging, body and response type as the category version, scoped to one partner through
     * the partnerId path segment instead.
     */
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/financialData/partner/{secret}/transactions")
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/partner/{partnerId}/transactions?include_c24=true")
    @NotNull
    Object requestFinancialDataPartnerTransactionsV2(@Header("Authorization") @NotNull String auth, @Path("partnerId") @NotNull String partnerId, @Query("page") int page, @Query("perPage") int perPage, @Body @NotNull AnalysisFinancialDataRequest analysisFinancialDataRequest, @NotNull Continuation<? super Response<FinancialDataCategoryTransactionsResponse>> continuation);

    /**
     * Takes the same filters as the cash-flow call, except that timespan is a plain String, so the
     * caller supplies its exact query text; null values are left out of the URL.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/counterpartStatistics?include_c24=true")
    @TracedRequest
    @ErrorHandling(sentryReport = false)
    @Timeout(unit = TimeUnit.SECONDS, duration = 60)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/counterpartStatistics?include_c24=true")
    @NotNull
    Object requestFinancialDataPartnersV2(@Header("Authorization") @NotNull String auth, @Header("Cache-Control") @Nullable String cacheControl, @Query("start") @Nullable String start, @Query("end") @Nullable String end, @Query("timespan") @Nullable String timespan, @Query(value = "internalIds", encoded = true) @Nullable String internalIds, @Query(value = "externalIds", encoded = true) @Nullable String externalIds, @NotNull Continuation<? super Response<FinancialDataCounterpartResponse>> continuation);

    /**
     * Unlike the other analysis calls, this one has no Timeout or TracedRequest annotation. The
     * body is a bare JSON array.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/salaries")
    @ErrorHandling(sentryReport = false)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/salaries")
    @NotNull
    Object requestSalaries(@Header("Authorization") @NotNull String auth, @NotNull Continuation<? super Response<List<SalaryDateDto>>> continuation);
}
