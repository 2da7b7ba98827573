/*
 * Retrofit interface that fetches the tenant configuration of one case with GET
 * {caseId}/tenant-config, relative to the client's base URL, wrapping the outcome in
 * NetworkResponse with success and error bodies.
 */
package de.talrato.android.sofortident.core.pages.config.api

import de.talrato.android.sofortident.core.pages.config.api.model.TenantConfigResponse
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TenantConfigApi {
    @Headers("Content-Type: application/json")
    @GET("{caseId}/tenant-config")
    suspend fun getTenantConfigs(@Path("caseId") caseId: String): NetworkResponse<TenantConfigResponse, BasicGenericErrorNetworkModel>
}
