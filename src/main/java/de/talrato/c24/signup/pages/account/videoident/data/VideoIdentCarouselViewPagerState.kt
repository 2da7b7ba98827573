/*
 * Holds a mutable legiActive flag, false by default, and the AutoIdentDocumentType list the view
 * pager pages through, empty by default.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType

data class VideoIdentCarouselViewPagerState(
    var legiActive: Boolean = false,
    var viewPagerList: List<AutoIdentDocumentType> = emptyList()
)
