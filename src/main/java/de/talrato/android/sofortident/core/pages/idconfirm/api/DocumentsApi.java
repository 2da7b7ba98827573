/*
 * Declares two Retrofit GET endpoints keyed by a case id, each exposed as a Kotlin suspend
 * function. Callers pass a Continuation and receive a NetworkResponse whose error type is
 * BasicGenericErrorNetworkModel.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.api;

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.pages.idconfirm.api.model.DocumentResponse;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;
import de.talrato.android.sofortident.core.shared.data.api.model.TermsAndConditionsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface DocumentsApi {

    /**
     * Fetches the list of signature contract documents. caseId fills the {caseId} segment of the
     * path, which is relative to the service's base URL.
     */
    @GET("{caseId}/qes/signature-contract-documents")
    @Headers("Content-Type: application/json")
    @Nullable
    Object getContracts(@Path("caseId") @Nullable String caseId,
            @NotNull Continuation<? super NetworkResponse<? extends List<DocumentResponse>, BasicGenericErrorNetworkModel>> continuation);

    /**
     * Fetches the terms and conditions for the case as a single TermsAndConditionsResponse rather
     * than a list.
     */
    @GET("{caseId}/id-confirm/terms-and-conditions")
    @Headers("Content-Type: application/json")
    @Nullable
    Object getTermsAndConditions(@Path("caseId") @NotNull String caseId,
            @NotNull Continuation<? super NetworkResponse<TermsAndConditionsResponse, BasicGenericErrorNetworkModel>> continuation);
}
