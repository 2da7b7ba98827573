/*
 * Declares the Retrofit GET calls for PDF documents: the ident coupon, documents by type, by
 * version or without a token, the yearly statement of charges, monthly account and pocket
 * statements, and the overdraft setting document. Files come back as a raw ResponseBody for the
 * caller to read; only requestDocumentInfo is parsed, into DocumentInfo.
 */
package de.talrato.c24.base.pdf.data

import java.util.concurrent.TimeUnit
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.Timeout
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface PdfService {
    @GET("api/ident/coupon/")
    @SkipUrlLogging(safeUrl = "api/ident/coupon/")
    suspend fun requestPostIdentCoupon(
        @Header("Authorization") headerBearer: String,
    ): Response<ResponseBody>

    @GET("api/documents/{type}/download/")
    @SkipUrlLogging(safeUrl = "api/documents/{type}/download/")
    suspend fun requestDocument(
        @Header("Authorization") headerBearer: String,
        @Path("type") type: String,
    ): Response<ResponseBody>

    /**
     * DocumentInfoRequest passes the token from tokenReceiver and returns body(), which is null
     * for an unsuccessful reply or an empty body.
     */
    @GET("api/documents/{type}/")
    @SkipUrlLogging(safeUrl = "api/documents/{type}/")
    suspend fun requestDocumentInfo(
        @Header("Authorization") headerBearer: String,
        @Path("type") type: String,
    ): Response<DocumentInfo>

    @GET("api/documents/{type}/{version}/download/")
    @SkipUrlLogging(safeUrl = "api/documents/{type}/{version}/download/")
    suspend fun requestPromoCodeFile(
        @Path("type") type: String,
        @Path("version") version: String,
    ): Response<ResponseBody>

    /**
     * Uses the same path as requestDocument, but sends no Authorization header.
     */
    @GET("api/documents/{type}/download/")
    @SkipUrlLogging(safeUrl = "api/documents/{type}/download/")
    suspend fun requestDocumentUnauthorized(
        @Path("type") type: String,
    ): Response<ResponseBody>

    /**
     * Carries a 30-second timeout through the Timeout annotation; here the year is a String, not
     * an Int as in the statement calls.
     */
    @GET("api/statement-of-charges/{year}/")
    @SkipUrlLogging(safeUrl = "api/statement-of-charges/{year}/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getStatementOfChargesForYear(
        @Header("Authorization") headerBearer: String,
        @Path("year") year: String,
    ): Response<ResponseBody>

    /**
     * Retrofit rejects a null accountNumber as a path value, so callers must pass one; safeUrl
     * shows {secret} in its place, and the month String goes into the path as the caller formats
     * it.
     */
    @GET("api/account/{accountNumber}/statement/{year}/{month}/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/statement/{year}/{month}/")
    suspend fun requestAvailableAccountStatements(
        @Header("Authorization") headerBearer: String,
        @Path("accountNumber") accountNumber: String?,
        @Path("year") year: Int,
        @Path("month") month: String,
    ): Response<ResponseBody>

    /**
     * Pocket form of the account statement call; the pocket number binds to the pocketNumber path
     * segment.
     */
    @GET("api/pockets/{pocketNumber}/statement/{year}/{month}/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/statement/{year}/{month}/")
    suspend fun requestAvailablePocketAccountStatements(
        @Header("Authorization") headerBearer: String,
        @Path("pocketNumber") accountNumber: String?,
        @Path("year") year: Int,
        @Path("month") month: String,
    ): Response<ResponseBody>

    @GET("api/account/{accountNumber}/overdraft/settings/{settingId}/document/")
    @SkipUrlLogging(safeUrl = "api/account/{accountNumber}/overdraft/settings/{settingId}/document/")
    suspend fun requestSecciDocument(
        @Header("Authorization") headerBearer: String,
        @Path("accountNumber") accountNumber: String?,
        @Path("settingId") urlString: String,
    ): Response<ResponseBody>
}
