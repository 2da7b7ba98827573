/*
 * Retrofit endpoints for the eID data-confirm step: one reads a case's eID result for a session,
 * the other confirms that data. Both return failures as the shared generic error model.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model.ConfirmEidDataResponse
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model.NfcDataConfirmResponse
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NfcDataConfirmApi {
    @Headers("Content-Type: application/json")
    @POST("{caseId}/eid/confirm")
    suspend fun confirmEidData(@Path("caseId") caseId: String?, @Query("sessionId") sessionId: String): NetworkResponse<ConfirmEidDataResponse, BasicGenericErrorNetworkModel>

    /**
     * Takes the same case id and sessionId query pair as confirmEidData, but sends it to the
     * result path with GET.
     */
    @GET("{caseId}/eid/result")
    @Headers("Content-Type: application/json")
    suspend fun getEidEntryDataForCase(@Path("caseId") caseId: String, @Query("sessionId") sessionId: String): NetworkResponse<NfcDataConfirmResponse, BasicGenericErrorNetworkModel>
}
