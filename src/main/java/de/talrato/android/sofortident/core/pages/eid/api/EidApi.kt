/*
 * Retrofit calls for the eID step of a case, one returning the entry data and one the eID token,
 * each wrapped in NetworkResponse with BasicGenericErrorNetworkModel as the error body.
 */
package de.talrato.android.sofortident.core.pages.eid.api

import de.talrato.android.sofortident.core.pages.eid.api.model.EidEntryResponse
import de.talrato.android.sofortident.core.pages.eid.api.model.EidTokenResponse
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface EidApi {
    @Headers("Content-Type: application/json")
    @GET("{caseId}/entry-eid")
    suspend fun getEidEntryDataForCase(@Path("caseId") caseId: String?): NetworkResponse<EidEntryResponse, BasicGenericErrorNetworkModel>

    @Headers("Content-Type: application/json")
    @GET("{caseId}/eid")
    suspend fun getEidToken(@Path("caseId") caseId: String?): NetworkResponse<EidTokenResponse, BasicGenericErrorNetworkModel>
}
