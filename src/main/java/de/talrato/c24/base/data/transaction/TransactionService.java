/*
 * Declares the Retrofit HTTP API for transactions. Each method is a suspending call with the
 * Continuation last, returns a retrofit2 Response, and takes an authorization string that is sent
 * as the Authorization header. Custom annotations attach per-endpoint metadata: SkipUrlLogging
 * gives a loggable URL in which path values are replaced by {secret}, and Timeout sets a call
 * duration. The four write-related endpoints also carry UrlPattern and UrlPrefixPattern lists of
 * further endpoint URLs.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.banking.GetTransactionsResponse;
import de.talrato.c24.base.data.banking.UpdateSimilarTransactionsResponse;
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionResponse;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionChangeRequest;
import de.talrato.c24.base.data.banking.transactiondetail.UpdateSimilarTransactionsRequest;
import de.talrato.c24.base.network.annotations.Timeout;
import de.talrato.c24.base.network.annotations.UrlPattern;
import de.talrato.c24.base.network.annotations.UrlPrefixPattern;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface TransactionService {

    /**
     * Query parameters are appended in declaration order, e.g. getTransactions(auth, 40, 20, true,
     * false, c) requests
     * api/v4/user/me/transactions/?offset=40&limit=20&exclude_savings=true&exclude_same_owner=false.
     */
    @GET("api/v4/user/me/transactions/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/transactions/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @Nullable
    Object getTransactions(@Header("Authorization") @NotNull String authorization, @Query("offset") int offset, @Query("limit") int limit, @Query("exclude_savings") boolean excludeSavings, @Query("exclude_same_owner") boolean excludeSameOwner, @NotNull Continuation<? super Response<GetTransactionsResponse>> continuation);

    /**
     * accountNumber fills the path segment and is masked as {secret} in the logged URL; besides
     * the two exclusion flags, this call also sends the internal flag.
     */
    @GET("api/v4/user/me/transactions/{accountNumber}/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/transactions/{secret}")
    @Nullable
    Object getTransactionsForAccount(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Query("offset") int offset, @Query("limit") int limit, @Query("internal") boolean internal, @Query("exclude_savings") boolean excludeSavings, @Query("exclude_same_owner") boolean excludeSameOwner, @NotNull Continuation<? super Response<GetTransactionsResponse>> continuation);

    /**
     * A single query value, e.g. futureDays 14 requests
     * api/v2/upcoming-transactions/?future_days=14.
     */
    @GET("api/v2/upcoming-transactions/")
    @SkipUrlLogging(safeUrl = "api/v2/upcoming-transactions/")
    @Nullable
    Object getUpcomingScheduledTransactions(@Header("Authorization") @NotNull String authorization, @Query("future_days") int futureDays, @NotNull Continuation<? super Response<ScheduledTransactionResponse>> continuation);

    /**
     * A read that uses the same v1 similar-transactions path and response type as the PUT in
     * updateSimilarTransactions.
     */
    @GET("api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{transactionId}/similar")
    @UrlPattern(url = "api/km-mw/api/examplebank/bank-interface-service/v3/contracts/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{secret}/similar")
    @UrlPrefixPattern(urlPrefix = {"api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"})
    @Nullable
    Object requestSimilarTransactions(@Header("Authorization") @NotNull String authorization, @Path("transactionId") @NotNull String transactionId, @NotNull Continuation<? super Response<UpdateSimilarTransactionsResponse>> continuation);

    /**
     * The path value named key is masked in logs; the body is a TransactionChangeRequest, and
     * Response<Unit> carries only status and headers.
     */
    @Nullable
    @PATCH("api/user/me/authorization-hold/{key}/")
    @UrlPattern(url = "api/km-mw/api/examplebank/bank-interface-service/v3/contracts/")
    @SkipUrlLogging(safeUrl = "api/user/me/authorization-hold/{secret}")
    @UrlPrefixPattern(urlPrefix = {"api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/"})
    Object updateAuthorizationHold(@Header("Authorization") @NotNull String authorization, @Path("key") @NotNull String key, @Body @NotNull TransactionChangeRequest transactionChangeRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Sends an UpdateSimilarTransactionsRequest with PUT to the path that
     * requestSimilarTransactions reads.
     */
    @Nullable
    @PUT("api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{transactionId}/similar")
    @UrlPattern(url = "api/km-mw/api/examplebank/bank-interface-service/v3/contracts/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/examplebank/bank-interface-service/v1/transaction/{secret}/similar")
    @UrlPrefixPattern(urlPrefix = {"api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"})
    Object updateSimilarTransactions(@Header("Authorization") @NotNull String authorization, @Path("transactionId") @NotNull String transactionId, @Body @NotNull UpdateSimilarTransactionsRequest updateSimilarTransactionsRequest, @NotNull Continuation<? super Response<UpdateSimilarTransactionsResponse>> continuation);

    /**
     * Uses PATCH with the same TransactionChangeRequest body type as updateAuthorizationHold, but
     * on the v3 transaction path keyed by transaction id.
     */
    @Nullable
    @PATCH("api/v3/user/me/transaction/{transactionId}/")
    @UrlPattern(url = "api/km-mw/api/examplebank/bank-interface-service/v3/contracts/")
    @SkipUrlLogging(safeUrl = "api/v3/user/me/transaction/{secret}/")
    @UrlPrefixPattern(urlPrefix = {"api/km-mw/api/examplebank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/examplebank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true", "api/km-mw/api/examplebank/bank-interface-service/v2/budgets/"})
    Object updateTransaction(@Header("Authorization") @NotNull String authorization, @Path("transactionId") @NotNull String transactionId, @Body @NotNull TransactionChangeRequest transactionChangeRequest, @NotNull Continuation<? super Response<Unit>> continuation);
}
