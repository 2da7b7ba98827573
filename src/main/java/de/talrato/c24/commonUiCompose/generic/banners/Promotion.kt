/*
 * Pairs promotion banner text with its click callback as a Banner subtype.
 */
package de.talrato.c24.commonUiCompose.generic.banners

data class PromotionBannerData(
    val text: String,
    val onClick: () -> Unit,
) : Banner()
