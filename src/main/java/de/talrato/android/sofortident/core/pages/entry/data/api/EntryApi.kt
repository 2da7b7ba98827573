package de.talrato.android.sofortident.core.pages.entry.data.api

import de.talrato.android.sofortident.core.pages.entry.data.model.EntryResponse
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Api interface for calls related to entry page.
 */
interface EntryApi {
    /**
     * Returns the page contents for the case matching the given case id.
     *
     * @param caseId id of the case that should be displayed.
     * @param cookies optional cookies sent in the Set-Cookie header
     */
    @Headers("Content-Type: application/json")
    @GET("{caseId}/entry")
    suspend fun getEntryDataForCase(
        @Path("caseId") caseId: String?,
        @Header("Set-Cookie") cookies: Set<String>? = null
    ): NetworkResponse<EntryResponse, BasicGenericErrorNetworkModel>
}
