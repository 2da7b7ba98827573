/*
 * Immutable input for one creation-status row: the icon with its tint, an optional background
 * drawable with its own tint, the label and whether a line is drawn below the icon. The tints are
 * color resource ids; the background is a drawable resource id or null.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.talrato.c24.commonUiCompose.components.ActionIcon

data class StatusRowData(
    val stepIcon: ActionIcon,
    @ColorRes val stepIconTint: Int,
    @DrawableRes val stepIconBackground: Int?,
    @ColorRes val stepIconBackgroundTint: Int,
    val stepText: String,
    val hasBottomLine: Boolean,
) {
    /**
     * The output begins with InvestmentOfferingCreationStatusRowData rather than StatusRowData, so
     * logged rows carry that prefix.
     */
    override fun toString(): String =
        "InvestmentOfferingCreationStatusRowData(stepIcon=" + stepIcon +
            ", stepIconTint=" + stepIconTint +
            ", stepIconBackground=" + stepIconBackground +
            ", stepIconBackgroundTint=" + stepIconBackgroundTint +
            ", stepText=" + stepText +
            ", hasBottomLine=" + hasBottomLine + ')'
}
