/*
 * Retrofit call that refreshes the session of a case with a GET. Success carries no body (Unit),
 * and failure carries the generic error model.
 */
package de.talrato.android.sofortident.core.shared.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SessionApi {
    @GET("{caseId}/session")
    suspend fun refreshSession(@Path("caseId") caseId: String): NetworkResponse<Unit, BasicGenericErrorNetworkModel>
}
