/*
 * Retrofit interface for the reference-payment endpoints. Every call is a suspend function that
 * puts the case id into the path under "{caseId}/reference-payment". Each result comes back
 * wrapped in NetworkResponse, with BasicGenericErrorNetworkModel as the error type, so callers
 * branch on success or error instead of catching HTTP failures.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.PaymentConfirmationResponse
import de.talrato.android.sofortident.core.pages.referencepayment.api.model.ReferencePaymentResponse
import de.talrato.android.sofortident.core.shared.data.NetworkResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api for the SofortIdent flow reference-payment process.
 */
internal interface ReferencePaymentApi {
    /**
     * The wording query defaults to "REDESIGN", so callers that omit it still send
     * wording=REDESIGN.
     */
    @GET("{caseId}/reference-payment")
    @Headers("Content-Type: application/json")
    suspend fun referencePayment(
        @Path("caseId") caseId: String,
        @Query("wording") wording: String = "REDESIGN",
    ): NetworkResponse<ReferencePaymentResponse, BasicGenericErrorNetworkModel>

    @FormUrlEncoded
    @POST("{caseId}/reference-payment/log")
    suspend fun log(
        @Path("caseId") caseId: String,
        @Field("message") message: String,
    ): NetworkResponse<Unit, BasicGenericErrorNetworkModel>

    /**
     * Sends no request body, and a successful response body is read as a plain String.
     */
    @POST("{caseId}/reference-payment/initiate-payment")
    suspend fun initiatePayment(
        @Path("caseId") caseId: String,
    ): NetworkResponse<String, BasicGenericErrorNetworkModel>

    /**
     * Reads the transaction confirmation for the same case as a PaymentConfirmationResponse.
     */
    @GET("{caseId}/reference-payment/confirm-transaction")
    suspend fun fetchPaymentStatus(
        @Path("caseId") caseId: String,
    ): NetworkResponse<PaymentConfirmationResponse, BasicGenericErrorNetworkModel>
}
