/*
 * Retrofit calls that ask the server for comparison portal deep links, either for a comparison
 * identifier or for a recognised contract. Both POST a ComparisonDeepLinkRequest with the
 * Authorization header and return the raw Response, so callers read the status and the
 * ComparisonDeepLinkResponse body themselves.
 */
package de.talrato.c24.base.data.comparison

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkRequest
import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ComparisonService {
    /**
     * Its safeUrl puts {secret} where the request path carries the identifier.
     */
    @SkipUrlLogging(safeUrl = "api/adjustlink/{secret}/")
    @POST("api/adjustlink/{identifier}/")
    suspend fun getComparisonDeepLink(
        @Header("Authorization") authorization: String,
        @Path("identifier") identifier: String,
        @Body comparisonDeepLinkRequest: ComparisonDeepLinkRequest,
    ): Response<ComparisonDeepLinkResponse>

    /**
     * Same shape as getComparisonDeepLink, but under the contracts path with the contract id,
     * which safeUrl again shows as {secret}.
     */
    @SkipUrlLogging(safeUrl = "api/adjustlink/contracts/{secret}/")
    @POST("api/adjustlink/contracts/{contractId}/")
    suspend fun getContractComparisonDeepLink(
        @Header("Authorization") authorization: String,
        @Path("contractId") contractId: String,
        @Body comparisonDeepLinkRequest: ComparisonDeepLinkRequest,
    ): Response<ComparisonDeepLinkResponse>
}
