package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.MutableState

/**
 * Represents an action to hide the banner.
 *
 * @param visibleState The mutable state indicating the visibility of the banner.
 */
private class HideBannerAction(val visibleState: MutableState<Boolean>) : () -> Unit {
    /**
     * Sets rather than toggles, so calling it while already hidden changes nothing.
     */
    override fun invoke() {
        visibleState.value = false
    }
}
