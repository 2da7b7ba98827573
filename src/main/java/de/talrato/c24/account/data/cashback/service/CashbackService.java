/*
 * Declares the Retrofit calls for cashback data: monthly transactions fetched by offset and limit,
 * the partner list, partner icons and the per-month points overview. Each method takes the token
 * as the Authorization header and ends in a Continuation, so Retrofit runs it as a Kotlin suspend
 * call and resumes the caller with a Response whose body is decoded into the named DTO type.
 * Because the result is a Response and not the bare body, an HTTP error status reaches the caller
 * as a response to inspect instead of as an exception.
 */
package de.talrato.c24.account.data.cashback.service;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsDto;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.cashback.CashbackPartnerIconDto;
import de.talrato.c24.base.data.cashback.GetMonthlyCashbackTransactionsResponse;
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerDto;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.TracedRequest;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface CashbackService {

    /**
     * Retrofit writes monthId into the path as its decimal string, so 3 gives .../month/3/. It
     * sends offset and limit in the query string, as ?offset=...&limit=..., so the caller picks
     * which slice of that month's transactions to receive.
     */
    @GET("api/v3/cashback/transactions/month/{monthId}/")
    @SkipUrlLogging(safeUrl = "api/v3/cashback/transactions/month/{monthId}/")
    @Nullable
    Object getMonthlyCashbackTransactions(
            @Header("Authorization") @NotNull final String token,
            @Path("monthId") final int monthId,
            @Query("offset") final int offset,
            @Query("limit") final int limit,
            @NotNull final Continuation<? super Response<GetMonthlyCashbackTransactionsResponse>> continuation
    );

    @GET("api/cashback/partners/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/cashback/partners/")
    @Nullable
    Object getCashbackPartners(
            @Header("Authorization") @NotNull final String token,
            @NotNull final Continuation<? super Response<List<CashbackPartnerDto>>> continuation
    );

    @TracedRequest
    @GET("api/content/cashback-partner-icons/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/content/cashback-partner-icons/")
    @Nullable
    Object getCashbackPartnerIcons(
            @Header("Authorization") @NotNull final String token,
            @NotNull final Continuation<? super Response<List<CashbackPartnerIconDto>>> continuation
    );

    @GET("api/v2/cashback/transactions/overview/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/v2/cashback/transactions/overview/")
    @Nullable
    Object getMonthlyCashbackOverviewData(
            @Header("Authorization") @NotNull String token,
            @NotNull Continuation<? super Response<List<CashbackMonthlyPointsDto>>> continuation
    );
}
