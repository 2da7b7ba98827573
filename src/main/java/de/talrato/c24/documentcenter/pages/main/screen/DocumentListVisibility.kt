/*
 * Builds the content lambda for an animated-visibility block that shows a retry error and routes
 * its retry clicks to the screen callbacks.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentCenterState

internal fun documentListVisibility(
    lazyListState: LazyItemScope,
    documentsState: State<DocumentCenterState>,
    callback: MainScreenCallbacks,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    RetryError(
        show = documentsState.value.documents.isNotEmpty(),
        onClickRetry = { callback.RetryAction() },
    )
}
