/*
 * A single Retrofit endpoint that posts to a case's tenant-documents-state resource with no body.
 * Its success type is Unit, so no data comes back. The caller learns only whether the call
 * succeeded or produced a BasicGenericErrorNetworkModel.
 */
package de.talrato.android.sofortident.core.pages.entry.data.api;

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface TenantDocumentsStateApi {
   @POST("{caseId}/tenant-documents-state")
   @Nullable
   @Headers({"Content-Type: application/json"})
   Object fetchTenantDocuments(@Path("caseId") @Nullable String caseId, @NotNull Continuation<? super NetworkResponse<Unit, BasicGenericErrorNetworkModel>> continuation);
}
