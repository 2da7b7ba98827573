package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.MutableState

/**
 * Unit class representing an action to hide the search.
 *
 * @param visibleState The mutable state representing the visibility of the search.
 */
internal class HideSearchAction(val visibleState: MutableState<Boolean>) : () -> Unit {
    /**
     * Writes false unconditionally; calling it while already hidden changes nothing.
     */
    override fun invoke() {
        visibleState.value = false
    }
}
