/*
 * Fetches the onboarding carousel pages for a promocode, which Retrofit URL-encodes into the last
 * path segment; no Authorization header is sent.
 */
package de.talrato.c24.base.data.onboarding

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface OnBoardingService {
    @GET("api/signup/onboarding/{promocode}")
    @SkipUrlLogging(safeUrl = "api/signup/onboarding/{promocode}")
    suspend fun requestOnBoardingCarrouselPages(
        @Path("promocode") promocode: String,
    ): Response<List<OnBoardingCarrouselPageInfo>>
}
