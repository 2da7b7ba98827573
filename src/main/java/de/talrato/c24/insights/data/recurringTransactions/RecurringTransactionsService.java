/*
 * Declares a Retrofit GET call for recurring expenses as a suspend function returning the raw
 * Response around a list of RecurringTransactionsResponse. The caller therefore reads the status
 * code and body itself rather than receiving an exception for error statuses.
 */
package de.talrato.c24.insights.data.recurringTransactions;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.TracedRequest;
import de.talrato.c24.insights.data.recurringTransactions.responses.RecurringTransactionsResponse;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

@Metadata
public interface RecurringTransactionsService {

    /**
     * Sends the authorization and cache-control values as headers on every call; a null
     * cacheControl leaves out the Cache-Control header. newContract is appended as the newLoan
     * query parameter next to the fixed include_c24 flag.
     */
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true")
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true")
    @NotNull
    Object requestRecurringTransactions(@Header("Authorization") @NotNull String authorization, @Header("Cache-Control") @Nullable String cacheControl, @Query("newLoan") boolean newContract, @NotNull Continuation<? super Response<List<RecurringTransactionsResponse>>> continuation);
}
