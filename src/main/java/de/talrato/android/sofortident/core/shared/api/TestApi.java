/*
 * Retrofit suspend call that GETs {caseId}/test-config relative to the base URL, returning a
 * NetworkResponse carrying a TestConfigResponse on success or a BasicGenericErrorNetworkModel on
 * error.
 */
package de.talrato.android.sofortident.core.shared.api;

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;
import de.talrato.android.sofortident.core.shared.data.api.model.TestConfigResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@Metadata
public interface TestApi {
   /**
    * As with the session call, the path has no leading slash, so Retrofit appends it to the base
    * URL's path.
    */
   @GET("{caseId}/test-config")
   @Nullable
   Object getTestConfig(@Path("caseId") @NotNull String caseId,
         @NotNull Continuation<? super NetworkResponse<TestConfigResponse, BasicGenericErrorNetworkModel>> continuation);
}
