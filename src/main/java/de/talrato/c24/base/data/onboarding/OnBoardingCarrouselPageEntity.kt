/*
 * Holds one onboarding carousel page's position, text and image URL.
 */
package de.talrato.c24.base.data.onboarding

data class OnBoardingCarrouselPageEntity(
    @JvmField val position: Int,
    @JvmField val text: String,
    @JvmField val imageUrl: String
)
