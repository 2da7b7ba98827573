/*
 * Retrofit endpoints that end a case on the server, either cancelled with a reason sent as the
 * JSON body or marked failed. Both return the raw Retrofit Response with a string body.
 */
package de.talrato.android.sofortident.core.pages.entry.data.api

import de.talrato.android.sofortident.core.pages.entry.data.model.CancelReason
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CancelCaseApi {
    @POST("{caseId}/cancel")
    @Headers("Content-Type: application/json")
    suspend fun cancelIdentCase(@Body reason: CancelReason, @Path("caseId") caseId: String?): Response<String>

    @POST("{caseId}/failed")
    @Headers("Content-Type: application/json")
    suspend fun failIdentCase(@Path("caseId") caseId: String?): Response<String>
}
