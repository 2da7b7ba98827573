/*
 * Supplies the onboarding carousel pages and loads their images. Page fetching and image loading
 * suspend; reading one page does not.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.onboarding.OnBoardingCarrouselPageEntity
import de.talrato.c24.base.util.coil.CoilSupport

interface OnboardingRepository {
    suspend fun fetchOnboardingState(): List<OnBoardingCarrouselPageEntity>

    fun getOnboardingState(): OnBoardingCarrouselPageEntity

    /**
     * The url may be null; the result is a plain yes-or-no.
     */
    suspend fun loadImage(imageLoader: CoilSupport, url: String?): Boolean
}
