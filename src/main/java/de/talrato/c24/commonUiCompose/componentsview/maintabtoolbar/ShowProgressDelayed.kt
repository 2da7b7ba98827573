/*
 * Shows the toolbar progress only after a 250 ms wait but hides it at once, by posting a toggle to
 * the progress bar.
 */
package de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar

import kotlinx.coroutines.delay

suspend fun showProgressDelayed(
    hasLoading: Boolean,
    view: MainTabToolbarComposableView,
) {
    if (hasLoading) {
        // Cancelling the calling coroutine during this delay skips the post, so a load that ends
        // sooner never shows the indicator.
        delay(250)
    }
    view.progressBar?.let {
        it.post(
            ToolbarViewToggleRunnable(
                hasLoading,
                it,
            )
        )
    }
}
