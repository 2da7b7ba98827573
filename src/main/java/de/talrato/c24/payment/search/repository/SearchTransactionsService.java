/*
 * Retrofit definition of the transaction search call, which POSTs a request body with an
 * Authorization header supplied by the caller.
 */
package de.talrato.c24.payment.search.repository;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.search.SearchTransactionsRequest;
import de.talrato.c24.base.data.search.SearchTransactionsResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface SearchTransactionsService {
    /**
     * Seen from Java this is a Kotlin suspend function: the Continuation parameter and Object
     * return stand for the suspension, and the Response wrapper delivers HTTP error statuses as
     * values instead of exceptions.
     */
    @POST("api/v3/transactions/search/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/transactions/search/")
    Object requestSearchTransactions(@Header("Authorization") @NotNull String authorization, @Body @NotNull SearchTransactionsRequest searchTransactionsRequest, @NotNull Continuation<? super Response<SearchTransactionsResponse>> continuation);
}
