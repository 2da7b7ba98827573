/*
 * Declares the single Retrofit call that fetches release notes for one operating system. The
 * caller supplies the full Authorization header value and the OS path segment.
 */
package de.talrato.c24.platform.releasenotes.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ReleaseNotesService {
    /**
     * os fills {OS} in the path, and the safeUrl repeats the template with the placeholder
     * unfilled.
     */
    @SkipUrlLogging(safeUrl = "api/release-notes/{OS}/")
    @ErrorHandling
    @GET("api/release-notes/{OS}/")
    suspend fun getReleaseNotes(
        @Header("Authorization") authorization: String,
        @Path("OS") os: String,
    ): Response<ReleaseNotesInfo>
}
