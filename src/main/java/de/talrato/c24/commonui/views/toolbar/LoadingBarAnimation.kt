/*
 * Swaps the visibility of the toolbar's loading bar and its text container. It waits 250 ms before
 * showing the loader, and posts both changes to each view's message queue so they run on the UI
 * thread.
 */
package de.talrato.c24.commonui.views.toolbar

import de.talrato.c24.commonui.extensions.ViewVisibilityRunner
import kotlinx.coroutines.delay

suspend fun animateLoading(
    toolbar: C24ToolbarView,
    isLoading: Boolean
) {
    // only showing the loading bar is delayed
    if (isLoading) delay(250L)

    val loadingBar = toolbar.binding.loadingBar
    loadingBar.post(ViewVisibilityRunner(isLoading, loadingBar))

    val textContainer = toolbar.binding.textContainer
    textContainer.post(ViewVisibilityRunner(!isLoading, textContainer))
}
