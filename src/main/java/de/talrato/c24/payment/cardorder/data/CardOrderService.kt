/*
 * Declares the Retrofit calls to order a card, reorder one and fetch card designs. Each one
 * suspends, takes the Authorization header value as given and returns the raw Retrofit Response,
 * so the caller checks the status and reads the body.
 */
package de.talrato.c24.payment.cardorder.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CardOrderService {
    @UrlPrefixPattern(urlPrefix = ["api/v4/user/me/cards/"])
    @SkipUrlLogging(safeUrl = "api/v2/card/order/new/")
    @POST("api/v2/card/order/new/")
    suspend fun orderCard(
        @Header("Authorization") access: String,
        @Body request: PostCardOrderRequest,
    ): Response<CardOrderResponse>

    /**
     * A reorder targets one card through the logicalCardId path segment, filled from cardId. The
     * logged URL form writes {secret} in place of that id.
     */
    @UrlPrefixPattern(urlPrefix = ["api/v4/user/me/cards/"])
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/reorder/")
    @ErrorHandling(statusCodes = [400])
    @POST("api/v3/card/{logicalCardId}/reorder/")
    suspend fun reorderCard(
        @Header("Authorization") access: String,
        @Path("logicalCardId") cardId: Long?,
        @Body request: PostCardOrderRequest,
    ): Response<CardReorderResponse>

    /**
     * productId fills the cardType segment and globalUserId fills the cardSubType segment. Both
     * values show as {secret} in the logged URL form.
     */
    @SkipUrlLogging(safeUrl = "api/card/{secret}/{secret}/designs/")
    @GET("api/card/{cardType}/{cardSubType}/designs/")
    suspend fun requestCardDesigns(
        @Header("Authorization") access: String,
        @Path("cardType") productId: String,
        @Path("cardSubType") globalUserId: String?,
    ): Response<List<CardDesignsResponse>>
}
