/*
 * Retrofit calls for the investment promotion tile of pockets: fetching the tile and removing one
 * tile of one pocket. Each returns the raw Response, so an HTTP error status comes back as a
 * response, not an exception.
 */
package de.talrato.c24.account.data.pockets.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.pockets.data.GetInvestmentsPromotionTileResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InvestmentOfferingPromotionTileService {
    /**
     * The safeUrl has the same shape as the route but shows {secret} in place of the pocket number
     * and the promotion id.
     */
    @DELETE("api/investments/v1/promotion-tile/{pocketNumber}/{promotionId}/")
    @SkipUrlLogging(safeUrl = "api/investments/v1/promotion-tile/{secret}/{secret}/")
    @ErrorHandling
    suspend fun deletePocketPromotionTile(
        @Header("Authorization") authorization: String,
        @Path("pocketNumber") pocketNumber: String,
        @Path("promotionId") promotionId: String,
    ): Response<Unit>

    @GET("api/investments/v2/promotion-tile/pocket_interest/")
    @SkipUrlLogging(safeUrl = "api/investments/v2/promotion-tile/pocket_interest/")
    @ErrorHandling
    suspend fun getPocketPromotionTile(
        @Header("Authorization") authorization: String,
    ): Response<GetInvestmentsPromotionTileResponse>
}
