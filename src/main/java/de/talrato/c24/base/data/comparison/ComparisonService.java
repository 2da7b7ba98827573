/*
 * Retrofit declaration of two suspending POST calls that each request a deep link, one keyed by an
 * identifier and one by a contract id. Both calls send an Authorization header and a
 * ComparisonDeepLinkRequest body. Retrofit completes the Continuation with the raw Response, so
 * callers must check the status and the body themselves.
 */
package de.talrato.c24.base.data.comparison;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkRequest;
import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface ComparisonService {
    /**
     * safeUrl repeats the route with its path variable written as {secret}. Keep this template in
     * step with the POST path if the route changes.
     */
    @SkipUrlLogging(safeUrl = "api/adjustlink/{secret}/")
    @POST("api/adjustlink/{identifier}/")
    @Nullable
    Object getComparisonDeepLink(@Header("Authorization") @NotNull String authorization, @Path("identifier") @NotNull String identifier, @Body @NotNull ComparisonDeepLinkRequest comparisonDeepLinkRequest, @NotNull Continuation<? super Response<ComparisonDeepLinkResponse>> continuation);

    /**
     * This is the same pattern as the call above, but the path segment is the contract id.
     */
    @SkipUrlLogging(safeUrl = "api/adjustlink/contracts/{secret}/")
    @POST("api/adjustlink/contracts/{contractId}/")
    @Nullable
    Object getContractComparisonDeepLink(@Header("Authorization") @NotNull String authorization, @Path("contractId") @NotNull String contractId, @Body @NotNull ComparisonDeepLinkRequest comparisonDeepLinkRequest, @NotNull Continuation<? super Response<ComparisonDeepLinkResponse>> continuation);
}
