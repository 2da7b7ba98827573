/*
 * Retrofit calls of the document center: one year's document list and the filter set, each sent
 * with the caller's Authorization header and returned as a Response, so the caller checks status
 * and body.
 */
package de.talrato.c24.documentcenter.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DocumentService {
    /**
     * str2 fills {year} in the path; safeUrl repeats the unfilled template.
     */
    @SkipUrlLogging(safeUrl = "api/document-center/documents/year/{year}/")
    @GET("api/document-center/documents/year/{year}/")
    @ErrorHandling
    @TracedRequest
    suspend fun getDocumentList(
        @Header("Authorization") str: String,
        @Path("year") str2: String,
    ): Response<List<DocumentDto>>

    @SkipUrlLogging(safeUrl = "api/document-center/filters/")
    @GET("api/document-center/filters/")
    @ErrorHandling
    @TracedRequest
    suspend fun getFilters(
        @Header("Authorization") str: String,
    ): Response<DocumentListFilters>
}
