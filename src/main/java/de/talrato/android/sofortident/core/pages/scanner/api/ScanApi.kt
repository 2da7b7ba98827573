/*
 * Retrofit endpoint that posts the scan data of a case as a JSON body and yields the scan result
 * or the generic error model.
 */
package de.talrato.android.sofortident.core.pages.scanner.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.scanner.api.model.ScanResultResponse
import de.talrato.android.sofortident.core.pages.scanner.data.ScanNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ScanApi {

    @POST("{caseId}/id-scan")
    @Headers("Content-Type: application/json")
    suspend fun sendScanData(
        @Path("caseId") caseId: String?,
        @Body scanData: ScanNetworkModel,
    ): NetworkResponse<ScanResultResponse, BasicGenericErrorNetworkModel>
}
