/*
 * Retrofit calls for single pockets and the pocket list. They read a pocket with optional offset
 * and limit, its statements, the icons and the promo info bar. They also change a pocket's custom
 * details, savings target or interest promo, or delete it. Each call takes the full Authorization
 * header value and returns the raw Response, so callers check the status themselves. Every pocket
 * in a path goes into {pocketNumber}, whatever the Kotlin parameter is called, and its safeUrl
 * shows {secret} there.
 */
package de.talrato.c24.account.data.pockets.service

import de.talrato.c24.account.data.pockets.data.GetPocketIconResponse
import de.talrato.c24.account.data.pockets.data.GetPocketsResponse
import de.talrato.c24.account.data.pockets.data.PatchCustomDetailsRequest
import de.talrato.c24.account.data.pockets.data.PatchSavingsTargetRequest
import de.talrato.c24.account.data.pockets.data.PostDeletePocketResponse
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.data.PocketAccountStatementResponse
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.pockets.data.GetPocketInterestAdditionalBarResponse
import de.talrato.c24.base.pockets.data.GetPocketResponse
import de.talrato.c24.base.pockets.data.PocketDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PocketService {
    /**
     * Takes no body. The pocket number in the path alone selects the pocket, and the updated
     * pocket comes back as a PocketDto.
     */
    @PATCH("api/pockets/{pocketNumber}/campaign/interest/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/campaign/interest/")
    suspend fun activateInterestPromo(
        @Header("Authorization") authorization: String,
        @Path("pocketNumber") pocketNumber: String,
    ): Response<PocketDto>

    /**
     * Deletion goes out as a POST to the delete path, not as an HTTP DELETE. pocketId fills
     * {pocketNumber}.
     */
    @POST("api/pockets/{pocketNumber}/delete/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/delete/")
    suspend fun deletePocket(
        @Header("Authorization") token: String,
        @Path("pocketNumber") pocketId: String,
    ): Response<PostDeletePocketResponse>

    @PATCH("api/pockets/{pocketNumber}/custom-details/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/custom-details/")
    suspend fun patchPocketCustomDetails(
        @Header("Authorization") authorization: String,
        @Path("pocketNumber") pocketUuid: String,
        @Body patchBody: PatchCustomDetailsRequest,
    ): Response<PocketDto>

    /**
     * Works like the custom-details patch, but the body carries the savings target. The changed
     * pocket again returns as a PocketDto.
     */
    @PATCH("api/pockets/{pocketNumber}/savings-target/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/savings-target/")
    suspend fun patchPocketSavingsTarget(
        @Header("Authorization") authorization: String,
        @Path("pocketNumber") pocketUuid: String,
        @Body patchBody: PatchSavingsTargetRequest,
    ): Response<PocketDto>

    /**
     * When offset or limit is null, Retrofit leaves that query parameter out, so passing both as
     * null sends the bare pocket URL.
     */
    @GET("api/v4/pockets/{pocketNumber}/")
    @SkipUrlLogging(safeUrl = "api/v4/pockets/{secret}")
    suspend fun requestPocket(
        @Header("Authorization") authorization: String,
        @Path("pocketNumber") pocketUuid: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
    ): Response<GetPocketResponse>

    @GET("api/pockets/{pocketNumber}/statements/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/statements/")
    suspend fun requestPocketAccountStatements(
        @Header("Authorization") authorization: String,
        @Path("pocketNumber") pocketNumber: String,
    ): Response<PocketAccountStatementResponse>

    @GET("api/v2/pockets/icons/")
    @SkipUrlLogging(safeUrl = "api/v2/pockets/icons/")
    suspend fun requestPocketIcons(
        @Header("Authorization") token: String,
    ): Response<GetPocketIconResponse>

    /**
     * In this interface only this call and requestPromoInterestBarContent carry ErrorHandling.
     */
    @GET("api/v3/pockets/")
    @SkipUrlLogging(safeUrl = "api/v3/pockets/")
    @ErrorHandling
    suspend fun requestPockets(
        @Header("Authorization") authorization: String,
    ): Response<GetPocketsResponse>

    /**
     * This is the only call in this interface that is also marked TracedRequest.
     */
    @GET("api/content/pocket_interest_additional_info_bar/")
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/content/pocket_interest_additional_info_bar/")
    @ErrorHandling
    suspend fun requestPromoInterestBarContent(
        @Header("Authorization") authorization: String,
    ): Response<GetPocketInterestAdditionalBarResponse>
}
