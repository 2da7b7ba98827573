/*
 * Retrofit interface of suspending GET calls for documents and statements. Each method takes a
 * Kotlin continuation and returns Object, so callers run it from a coroutine and receive a
 * Response holding either the raw body or parsed DocumentInfo. Seven of the nine calls send a
 * caller-supplied Authorization header; the promo-code and unauthorized document calls send none.
 * Each call carries a SkipUrlLogging safeUrl; it matches the GET path except on the account and
 * pocket statement calls, where {secret} replaces the number segment.
 */
package de.talrato.c24.base.pdf.data;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.Timeout;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface PdfService {
	/**
	 * Takes only the Authorization header and has no path parameters.
	 */
	@Nullable
	@GET("api/ident/coupon/")
	@SkipUrlLogging(safeUrl = "api/ident/coupon/")
	Object requestPostIdentCoupon(@Header("Authorization") @NotNull String headerBearer, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Shares its path with requestDocumentUnauthorized; this variant adds the Authorization
	 * header.
	 */
	@Nullable
	@GET("api/documents/{type}/download/")
	@SkipUrlLogging(safeUrl = "api/documents/{type}/download/")
	Object requestDocument(@Header("Authorization") @NotNull String headerBearer, @Path("type") @NotNull String type, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The only call whose body is parsed into DocumentInfo instead of left as a raw ResponseBody.
	 */
	@Nullable
	@GET("api/documents/{type}/")
	@SkipUrlLogging(safeUrl = "api/documents/{type}/")
	Object requestDocumentInfo(@Header("Authorization") @NotNull String headerBearer, @Path("type") @NotNull String type, @NotNull Continuation<? super Response<DocumentInfo>> continuation);

	/**
	 * The only call with a version segment, and it sends no Authorization header.
	 */
	@Nullable
	@GET("api/documents/{type}/{version}/download/")
	@SkipUrlLogging(safeUrl = "api/documents/{type}/{version}/download/")
	Object requestPromoCodeFile(@Path("type") @NotNull String type, @Path("version") @NotNull String version, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Same path as requestDocument, but sent without any Authorization header.
	 */
	@Nullable
	@GET("api/documents/{type}/download/")
	@SkipUrlLogging(safeUrl = "api/documents/{type}/download/")
	Object requestDocumentUnauthorized(@Path("type") @NotNull String type, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The only call with a Timeout annotation, set to 30 seconds; the year goes in as a string
	 * path segment.
	 */
	@Nullable
	@GET("api/statement-of-charges/{year}/")
	@SkipUrlLogging(safeUrl = "api/statement-of-charges/{year}/")
	@Timeout(duration = 30, unit = TimeUnit.SECONDS)
	Object getStatementOfChargesForYear(@Header("Authorization") @NotNull String headerBearer, @Path("year") @NotNull String year, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The year is an int and the month a string, so any month formatting, such as zero padding, is
	 * left to the caller.
	 */
	@Nullable
	@GET("api/account/{accountNumber}/statement/{year}/{month}/")
	@SkipUrlLogging(safeUrl = "api/account/{secret}/statement/{year}/{month}/")
	Object requestAvailableAccountStatements(@Header("Authorization") @NotNull String headerBearer, @Path("accountNumber") @Nullable String accountNumber, @Path("year") int year, @Path("month") @NotNull String month, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The Java parameter is named accountNumber, but it fills the pocketNumber path segment.
	 */
	@Nullable
	@GET("api/pockets/{pocketNumber}/statement/{year}/{month}/")
	@SkipUrlLogging(safeUrl = "api/pockets/{secret}/statement/{year}/{month}/")
	Object requestAvailablePocketAccountStatements(@Header("Authorization") @NotNull String headerBearer, @Path("pocketNumber") @Nullable String accountNumber, @Path("year") int year, @Path("month") @NotNull String month, @NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * The parameter named urlString fills the settingId segment; Retrofit URL-encodes path values
	 * by default, so a slash in it is escaped instead of adding path levels.
	 */
	@Nullable
	@GET("api/account/{accountNumber}/overdraft/settings/{settingId}/document/")
	@SkipUrlLogging(safeUrl = "api/account/{accountNumber}/overdraft/settings/{settingId}/document/")
	Object requestSecciDocument(@Header("Authorization") @NotNull String headerBearer, @Path("accountNumber") @Nullable String accountNumber, @Path("settingId") @NotNull String urlString, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
