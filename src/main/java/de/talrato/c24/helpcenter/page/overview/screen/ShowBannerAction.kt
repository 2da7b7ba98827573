package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.MutableState

/**
 * Unit class representing an action to show a banner.
 *
 * @param visibleState The mutable state representing the visibility of the banner.
 */
internal class ShowBannerAction(val visibleState: MutableState<Boolean>) : () -> Unit {
    /**
     * Sets rather than toggles, so repeated clicks keep the banner visible.
     */
    override fun invoke() {
        visibleState.value = true
    }
}
