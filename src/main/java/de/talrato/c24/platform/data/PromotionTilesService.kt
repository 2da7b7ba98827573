/*
 * Retrofit calls for promotion tiles: GET the list, and PATCH one tile with a
 * PatchSmartHintRequest. Both carry ErrorHandling and SkipUrlLogging and return Retrofit's
 * Response.
 */
package de.talrato.c24.platform.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface PromotionTilesService {
    @GET("api/user/promotiles/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/user/promotiles/")
    suspend fun getPromotionTiles(
        @Header("Authorization") token: String,
    ): Response<List<PromotionTilesDto>>

    /**
     * The PATCH goes to the tipp path, not promotiles, the same path HintsService.patchHint uses.
     * This variant reads the answer as a PromotionTilesDto.
     */
    @PATCH("api/user/tipp/{promotionTileId}/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/user/tipp/{secret}/")
    suspend fun patchPromotionTile(
        @Header("Authorization") token: String,
        @Path("promotionTileId") tileId: Long,
        @Body request: PatchSmartHintRequest,
    ): Response<PromotionTilesDto>
}
