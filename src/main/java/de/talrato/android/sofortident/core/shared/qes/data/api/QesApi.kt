/*
 * Retrofit endpoints for the QES step of a case: fetching the contract for a wording, requesting a
 * TAN, signing the case documents with a SubmitTanRequest body, and changing the phone number.
 * Each call puts the case id in the path and yields either its response model or the generic error
 * model.
 */
package de.talrato.android.sofortident.core.shared.qes.data.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.ContractSignResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.SignIdentCaseDocumentsResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.SubmitTanRequest
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneRequest
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QesApi {
    /**
     * wording is added as a query parameter, which Retrofit URL-encodes.
     */
    @GET("{caseId}/contract-sign")
    @Headers("Content-Type: application/json")
    suspend fun contractSign(@Path("caseId") caseId: String, @Query("wording") wording: String): NetworkResponse<ContractSignResponse, BasicGenericErrorNetworkModel>

    @Headers("Content-Type: application/json")
    @POST("{caseId}/qes/security-code")
    suspend fun requestQesTan(@Path("caseId") caseId: String): NetworkResponse<Unit, BasicGenericErrorNetworkModel>

    @Headers("Content-Type: application/json")
    @POST("{caseId}/qes/signature")
    suspend fun signIdentCaseDocuments(@Path("caseId") caseId: String, @Body submitTanRequest: SubmitTanRequest): NetworkResponse<SignIdentCaseDocumentsResponse, BasicGenericErrorNetworkModel>

    /**
     * PUT sends the serialized UpdatePhoneRequest as the new phone number of the case.
     */
    @Headers("Content-Type: application/json")
    @PUT("{caseId}/phone-number")
    suspend fun updateMobileNumber(@Path("caseId") caseId: String, @Body updatePhoneRequest: UpdatePhoneRequest): NetworkResponse<UpdatePhoneResponse, BasicGenericErrorNetworkModel>
}
