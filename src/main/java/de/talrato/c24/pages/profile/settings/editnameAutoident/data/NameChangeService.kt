/*
 * Declares the two suspending Retrofit calls of the auto ident name change, start and complete.
 * Each posts its request body with the given Authorization header and returns the whole Response,
 * so callers read the status and a possibly missing body themselves.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.accountIdent.CompleteAutoIdentChangeRequest
import de.talrato.c24.base.data.accountIdent.StartNameChangeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NameChangeService {
    @SkipUrlLogging(safeUrl = "api/ident/data-change/start/")
    @POST("api/ident/data-change/start/")
    suspend fun startNameChangeAutoIdent(
        @Header("Authorization") authToken: String,
        @Body request: StartNameChangeRequest,
    ): Response<NameChangeIdentStartResponse>

    /**
     * Same shape as the start call: an Authorization header, a request body, and the whole
     * Response with the completion data.
     */
    @SkipUrlLogging(safeUrl = "api/ident/data-change/complete/")
    @POST("api/ident/data-change/complete/")
    suspend fun completeNameChangeAutoIdent(
        @Header("Authorization") authToken: String,
        @Body request: CompleteAutoIdentChangeRequest,
    ): Response<CompleteAutoIdentChangeResponse>
}
