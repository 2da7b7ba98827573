/*
 * Retrofit endpoint that reads a case's reference-payment details. The case id, passed as str,
 * fills the path, and a failure arrives as the shared generic error model.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.data

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.ReferencePaymentResponse
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface PaymentApi {
    @Headers("Content-Type: application/json")
    @GET("{caseId}/reference-payment")
    suspend fun referencePayment(@Path("caseId") str: String): NetworkResponse<ReferencePaymentResponse, BasicGenericErrorNetworkModel>
}
