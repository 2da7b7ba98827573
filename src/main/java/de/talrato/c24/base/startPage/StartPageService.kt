/*
 * Declares the two Retrofit GET calls of the start page, the welcome message and the promotion
 * info. Each takes the caller's Authorization header value and returns a Retrofit Response whose
 * body is parsed into the matching response type.
 */
package de.talrato.c24.base.startPage

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.GetBankingPromotionInfoResponse
import de.talrato.c24.base.data.GetBankingWelcomeMessageResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface StartPageService {
    @GET("api/v4/user/me/startpage/show-welcome-message/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/startpage/show-welcome-message/")
    @ErrorHandling
    suspend fun getBankingWelcomeMessage(
        @Header("Authorization") str: String,
    ): Response<GetBankingWelcomeMessageResponse>

    /**
     * Both paths sit under api/v4, and each safeUrl equals its path because neither has a
     * placeholder.
     */
    @GET("api/v4/user/me/startpage/promotion-info/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/startpage/promotion-info/")
    @ErrorHandling
    suspend fun getBankingPromotionInfo(
        @Header("Authorization") str: String,
    ): Response<GetBankingPromotionInfoResponse>
}
