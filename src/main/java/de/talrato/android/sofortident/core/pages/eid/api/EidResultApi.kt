/*
 * Fetches a full result URL with GET, the @Url value replacing the base URL, and returns the
 * response body as a String.
 */
package de.talrato.android.sofortident.core.pages.eid.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface EidResultApi {
    @GET
    suspend fun fetchResultUrl(@Url url: String): NetworkResponse<String, BasicGenericErrorNetworkModel>
}
