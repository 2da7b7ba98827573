/*
 * Retrofit endpoints for a case's SMS security code: one asks the server to send a code, the other
 * posts the entered code for validation.
 */
package de.talrato.android.sofortident.core.pages.entry.data.api

import de.talrato.android.sofortident.core.pages.entry.data.model.SendSecurityCodeResponse
import de.talrato.android.sofortident.core.pages.entry.data.model.ValidateCodeRequest
import de.talrato.android.sofortident.core.pages.entry.data.model.ValidateSecurityCodeResponse
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PhoneVerificationApi {
    @POST("{caseId}/security-code")
    @Headers("Content-Type: application/json")
    suspend fun sendSecurityCode(@Path("caseId") caseId: String): NetworkResponse<SendSecurityCodeResponse, BasicGenericErrorNetworkModel>

    /**
     * The request object is serialized as the JSON body. Errors come back typed as the shared
     * generic error model rather than thrown.
     */
    @POST("{caseId}/security-code/validation")
    @Headers("Content-Type: application/json")
    suspend fun validateSecurityCode(@Path("caseId") caseId: String, @Body request: ValidateCodeRequest): NetworkResponse<ValidateSecurityCodeResponse, BasicGenericErrorNetworkModel>
}
