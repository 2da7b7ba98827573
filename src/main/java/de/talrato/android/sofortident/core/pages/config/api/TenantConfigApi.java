/*
 * Declares a Retrofit GET endpoint that fetches a case's tenant configuration, with the case id
 * placed into the relative path. Seen from Java, the method is a Kotlin suspend function, so it
 * takes a Continuation and returns Object. Its result is a NetworkResponse holding either the
 * config or an error model.
 */
package de.talrato.android.sofortident.core.pages.config.api;

import de.talrato.android.sofortident.core.pages.config.api.model.TenantConfigResponse;
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

@Metadata
public interface TenantConfigApi {
    @Headers({"Content-Type: application/json"})
    @GET("{caseId}/tenant-config")
    @Nullable
    Object getTenantConfigs(@Path("caseId") @NotNull String caseId, @NotNull Continuation<? super NetworkResponse<TenantConfigResponse, BasicGenericErrorNetworkModel>> continuation);
}
