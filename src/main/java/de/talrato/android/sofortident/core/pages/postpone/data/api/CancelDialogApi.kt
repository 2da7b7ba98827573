/*
 * Retrofit endpoint that loads the cancel dialog of a case. The case id fills the path, and the
 * call yields either the dialog entity or the generic error model.
 */
package de.talrato.android.sofortident.core.pages.postpone.data.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.postpone.data.model.CancelDialogEntity
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CancelDialogApi {
    /**
     * The path is relative, so the final URL depends on the base URL of the Retrofit instance that
     * creates this interface.
     */
    @GET("{caseId}/cancel-dialog")
    @Headers("Content-Type: application/json")
    suspend fun getCancelDialog(@Path("caseId") caseId: String): NetworkResponse<CancelDialogEntity, BasicGenericErrorNetworkModel>
}
