/*
 * Retrofit calls for the user's hints: fetch the whole list, and PATCH one hint with a
 * PatchSmartHintRequest. Both return Retrofit's Response.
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

interface HintsService {
    @SkipUrlLogging(safeUrl = "api/user/tipp/")
    @ErrorHandling
    @GET("api/user/tipp/")
    suspend fun getHints(
        @Header("Authorization") authorization: String,
    ): Response<List<SmartHintsDto>>

    /**
     * Uses the same PATCH path as PromotionTilesService.patchPromotionTile. Here the answer body
     * is dropped (Unit), and no ErrorHandling is attached.
     */
    @SkipUrlLogging(safeUrl = "api/user/tipp/{secret}/")
    @PATCH("api/user/tipp/{hintId}/")
    suspend fun patchHint(
        @Header("Authorization") authorization: String,
        @Path("hintId") hintId: Long,
        @Body patchSmartHintRequest: PatchSmartHintRequest,
    ): Response<Unit>
}
