package de.talrato.c24.base.data.onboarding

/**
 * Built by OnBoardingCarrouselPageInfo.toEntity; unlike its source, it is not Parcelable.
 */
data class OnBoardingCarrouselPageEntity(
    val position: Int,
    val text: String,
    val imageUrl: String
)
