/*
 * Retrofit service for the per-case endpoints. Each method is a Kotlin suspend function, which
 * Java shows as a trailing Continuation parameter, and the case id fills the leading path segment.
 * Every call's result is a NetworkResponse that pairs the endpoint's success body with
 * BasicGenericErrorNetworkModel as the error body.
 */
package de.talrato.android.sofortident.core.shared.qes.data.api;

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;
import de.talrato.android.sofortident.core.shared.qes.data.model.ContractSignResponse;
import de.talrato.android.sofortident.core.shared.qes.data.model.SignIdentCaseDocumentsResponse;
import de.talrato.android.sofortident.core.shared.qes.data.model.SubmitTanRequest;
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneRequest;
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneResponse;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface QesApi {
    /**
     * The only GET here. Wording travels as a query parameter, so caseId "abc" with wording "x"
     * requests abc/contract-sign?wording=x relative to the base URL.
     */
    @GET("{caseId}/contract-sign")
    @Headers({"Content-Type: application/json"})
    @Nullable
    Object contractSign(@Path("caseId") @NotNull String caseId, @Query("wording") @NotNull String wording, @NotNull Continuation<? super NetworkResponse<ContractSignResponse, BasicGenericErrorNetworkModel>> continuation);

    /**
     * Sends no request body and succeeds with kotlin Unit, so a caller learns only whether the
     * call succeeded or which error model came back.
     */
    @Headers({"Content-Type: application/json"})
    @POST("{caseId}/qes/security-code")
    @Nullable
    Object requestQesTan(@Path("caseId") @NotNull String caseId, @NotNull Continuation<? super NetworkResponse<Unit, BasicGenericErrorNetworkModel>> continuation);

    /**
     * The SubmitTanRequest is written as the request body by the converter the Retrofit instance
     * is built with, and the reply is read as SignIdentCaseDocumentsResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("{caseId}/qes/signature")
    @Nullable
    Object signIdentCaseDocuments(@Path("caseId") @NotNull String caseId, @Body @NotNull SubmitTanRequest submitTanRequest, @NotNull Continuation<? super NetworkResponse<SignIdentCaseDocumentsResponse, BasicGenericErrorNetworkModel>> continuation);

    /**
     * Uses PUT on the case's phone-number path, with an UpdatePhoneRequest body and an
     * UpdatePhoneResponse reply.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("{caseId}/phone-number")
    @Nullable
    Object updateMobileNumber(@Path("caseId") @NotNull String caseId, @Body @NotNull UpdatePhoneRequest updatePhoneRequest, @NotNull Continuation<? super NetworkResponse<UpdatePhoneResponse, BasicGenericErrorNetworkModel>> continuation);
}
