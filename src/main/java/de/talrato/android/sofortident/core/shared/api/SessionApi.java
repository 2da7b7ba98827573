/*
 * Retrofit suspend call that GETs {caseId}/session relative to the base URL, returning a
 * NetworkResponse with no body on success or a BasicGenericErrorNetworkModel on error.
 */
package de.talrato.android.sofortident.core.shared.api;

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@Metadata
public interface SessionApi {
   /**
    * The case id fills the path segment and is URL-encoded by Retrofit.
    */
   @GET("{caseId}/session")
   @Nullable
   Object refreshSession(@Path("caseId") @NotNull String caseId,
         @NotNull Continuation<? super NetworkResponse<Unit, BasicGenericErrorNetworkModel>> continuation);
}
