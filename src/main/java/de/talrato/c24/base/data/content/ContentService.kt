/*
 * Retrofit endpoints for content held on the server: the allowed phone prefixes, the imprint and
 * legal notice as plain strings, and the one-click content for an account type. The first three
 * send no Authorization header; only getOneClickContent does.
 */
package de.talrato.c24.base.data.content

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.content.oneClick.OneClickContentDto
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ContentService {
    @SkipUrlLogging(safeUrl = "api/content/term/allowed_phone_prefixes/")
    @GET("api/content/term/allowed_phone_prefixes/")
    suspend fun getAllowedPhonePrefixes(): Response<AllowedPhonePrefixesResponse>

    /**
     * The body arrives as a String, so a converter that yields raw strings must be registered with
     * Retrofit.
     */
    @SkipUrlLogging(safeUrl = "api/content/term/imprint/")
    @GET("api/content/term/imprint/")
    suspend fun getImprintData(): Response<String>

    @SkipUrlLogging(safeUrl = "api/content/term/legal_notice/")
    @GET("api/content/term/legal_notice/")
    suspend fun getLegalNotice(): Response<String>

    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/content/{secret}/")
    @ErrorHandling
    @GET("api/content/{accountType}/")
    suspend fun getOneClickContent(
        @Path("accountType") accountType: String,
        @Header("Authorization") authorization: String,
    ): Response<OneClickContentDto>
}
