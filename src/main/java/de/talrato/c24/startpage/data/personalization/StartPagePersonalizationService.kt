/*
 * Retrofit endpoints for the app storage entries that hold the start page's custom account order
 * and quick action order. Each entry has a GET and a PATCH on the same path, and the auth token is
 * passed in unchanged.
 */
package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH

interface StartPagePersonalizationService {
    @SkipUrlLogging(safeUrl = "api/appstorage/customAccountOrder/")
    @GET("api/appstorage/customAccountOrder/")
    suspend fun getStartAccountOrder(
        @Header("Authorization") authToken: String,
    ): Response<StartPageAccountOrderResponse>

    /**
     * The PATCH sends and receives the same type the GET returns, so a fetched body can be written
     * back as it is. Only the PATCH calls carry ErrorHandling.
     */
    @SkipUrlLogging(safeUrl = "api/appstorage/customAccountOrder/")
    @ErrorHandling
    @PATCH("api/appstorage/customAccountOrder/")
    suspend fun patchStartPageAccountOrder(
        @Header("Authorization") authToken: String,
        @Body body: StartPageAccountOrderResponse,
    ): Response<StartPageAccountOrderResponse>

    /**
     * The same GET and PATCH pair, here for the quick action order.
     */
    @SkipUrlLogging(safeUrl = "api/appstorage/customQuickActionOrder/")
    @GET("api/appstorage/customQuickActionOrder/")
    suspend fun getStartPageQuickActions(
        @Header("Authorization") authToken: String,
    ): Response<StartPageQuickActionResponse>

    @SkipUrlLogging(safeUrl = "api/appstorage/customQuickActionOrder/")
    @ErrorHandling
    @PATCH("api/appstorage/customQuickActionOrder/")
    suspend fun patchStartPageQuickActions(
        @Header("Authorization") authToken: String,
        @Body body: StartPageQuickActionResponse,
    ): Response<StartPageQuickActionResponse>
}
