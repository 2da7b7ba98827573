/*
 * Holds a mutable legiActive flag and the list of AutoIdentDocumentType pages, which default to
 * false and an empty list.
 */
package de.talrato.c24.investmentoffering.pages.videoident.data

import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType

data class VideoIdentCarouselViewPagerState(
    var legiActive: Boolean = false,
    var viewPagerList: List<AutoIdentDocumentType> = listOf(),
)
