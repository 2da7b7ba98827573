/*
 * A single traced GET of the support contact information, returned as a Response whose body is a
 * SupportInformationDto.
 */
package de.talrato.c24.base.data.supportinformation

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface SupportInformationService {
    /**
     * Both headers are nullable, and Retrofit leaves out a header whose value is null, so the call
     * works without a token or a cache directive.
     */
    @SkipUrlLogging(safeUrl = "api/content/support-information/")
    @TracedRequest
    @ErrorHandling
    @GET("api/content/support-information/")
    suspend fun getSupportInformation(
        @Header("Authorization") authToken: String?,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<SupportInformationDto>
}
