/*
 * Retrofit endpoints for the id-confirm step, each addressed by the case id as the first path
 * segment. Each suspend call returns a NetworkResponse that carries either the typed success body
 * or a BasicGenericErrorNetworkModel. The edit path is shared: GET reads the data and PUT sends
 * changed fields, both with the same query parameters.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.idconfirm.api.model.SofortIdentCustomerDataField
import de.talrato.android.sofortident.core.pages.idconfirm.api.model.SofortIdentCustomerDataFieldResponse
import de.talrato.android.sofortident.core.pages.scanner.api.model.IdConfirmResponse
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IDConfirmApi {
    @GET("{caseId}/id-confirm/field-options")
    @Headers("Content-Type: application/json")
    suspend fun fetchCustomerDataFieldOptions(
        @Path("caseId") caseId: String?
    ): NetworkResponse<List<SofortIdentCustomerDataFieldResponse>, BasicGenericErrorNetworkModel>

    /**
     * Sends no body and no Content-Type header, and the success body is taken as a plain String.
     */
    @POST("{caseId}/id-confirm")
    suspend fun confirmCustomerData(@Path("caseId") caseId: String?): NetworkResponse<String, BasicGenericErrorNetworkModel>

    @PUT("{caseId}/id-confirm/edit")
    @Headers("Content-Type: application/json")
    suspend fun updateCustomerData(
        @Path("caseId") caseId: String?,
        @Query("termsAndConditions") termsAndConditions: String,
        @Query("wording") wording: String = "REDESIGN",
        @Body() fields: List<SofortIdentCustomerDataField>
    ): NetworkResponse<IdConfirmResponse, BasicGenericErrorNetworkModel>

    @GET("{caseId}/id-confirm/edit")
    @Headers("Content-Type: application/json")
    suspend fun getIdConfirmData(
        @Path("caseId") caseId: String?,
        @Query("termsAndConditions") termsAndConditions: String,
        @Query("wording") wording: String = "REDESIGN"
    ): NetworkResponse<IdConfirmResponse, BasicGenericErrorNetworkModel>
}
