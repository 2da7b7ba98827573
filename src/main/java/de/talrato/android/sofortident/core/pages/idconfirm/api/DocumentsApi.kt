/*
 * Retrofit endpoints for the id-confirm step: the signature contract documents of a case and its
 * terms and conditions. Each is returned in a NetworkResponse with the shared generic error model.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.idconfirm.api.model.DocumentResponse
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.api.model.TermsAndConditionsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface DocumentsApi {
    @GET("{caseId}/qes/signature-contract-documents")
    @Headers("Content-Type: application/json")
    suspend fun getContracts(@Path("caseId") caseId: String?): NetworkResponse<List<DocumentResponse>, BasicGenericErrorNetworkModel>

    /**
     * Unlike getContracts, this endpoint requires a non-null case id.
     */
    @GET("{caseId}/id-confirm/terms-and-conditions")
    @Headers("Content-Type: application/json")
    suspend fun getTermsAndConditions(@Path("caseId") caseId: String): NetworkResponse<TermsAndConditionsResponse, BasicGenericErrorNetworkModel>
}
