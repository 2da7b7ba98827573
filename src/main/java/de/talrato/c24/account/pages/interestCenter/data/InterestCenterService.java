/*
 * Retrofit interface for three GET requests, each sending an Authorization header. Each request is
 * written as a Kotlin suspend function whose result arrives as a Retrofit Response wrapping the
 * DTO or list.
 */
package de.talrato.c24.account.pages.interestCenter.data;

import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.InterestCenterAccountTransactionDto;
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthDto;
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterDto;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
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

@Metadata
public interface InterestCenterService {

	/**
	 * The authorization string is sent as the header value unchanged. Retrofit returns a Response
	 * for non-success HTTP statuses as well, so callers check it before reading the body, which
	 * here is a list of InterestCenterDto.
	 */
	@SkipUrlLogging(safeUrl = "api/interest-center/")
	@TracedRequest
	@ErrorHandling
	@GET("api/interest-center/")
	@Nullable
	Object requestInterestCenter(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<List<InterestCenterDto>>> continuation);

	@SkipUrlLogging(safeUrl = "api/interest-center/{accountNumber}/{year}/{month}/")
	@TracedRequest
	@ErrorHandling
	@GET("api/interest-center/{accountNumber}/{year}/{month}/")
	@Nullable
	Object requestInterestCenterAccountTransactions(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Path("year") @NotNull String year, @Path("month") @NotNull String month, @NotNull Continuation<? super Response<InterestCenterAccountTransactionDto>> continuation);

	/**
	 * Same path shape without the account segment. Year and month are plain strings, so any
	 * formatting such as zero padding is up to the caller.
	 */
	@SkipUrlLogging(safeUrl = "api/interest-center/{year}/{month}/")
	@TracedRequest
	@ErrorHandling
	@GET("api/interest-center/{year}/{month}/")
	@Nullable
	Object requestInterestCenterMonth(@Header("Authorization") @NotNull String authorization, @Path("year") @NotNull String year, @Path("month") @NotNull String month, @NotNull Continuation<? super Response<InterestCenterMonthDto>> continuation);
}
