/*
 * Retrofit POST for a case's tenant-documents state, sent without a body. A success carries no
 * payload, so callers only check whether the NetworkResponse succeeded or holds the generic error
 * model.
 */
package de.talrato.android.sofortident.core.pages.entry.data.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TenantDocumentsStateApi {
    @POST("{caseId}/tenant-documents-state")
    @Headers("Content-Type: application/json")
    suspend fun fetchTenantDocuments(@Path("caseId") caseId: String?): NetworkResponse<Unit, BasicGenericErrorNetworkModel>
}
