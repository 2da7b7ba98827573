/*
 * Retrofit endpoint that reads the id-scan entry data of a case. The case id fills the path
 * segment, and a failure comes back inside NetworkResponse as the shared generic error model.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.model.IdScanEntryResponse
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface IdScanEntryApi {
    @Headers("Content-Type: application/json")
    @GET(value = "{caseId}/id-scan-entry")
    suspend fun getIdScanEntry(@Path(value = "caseId") caseId: String): NetworkResponse<IdScanEntryResponse, BasicGenericErrorNetworkModel>
}
