/*
 * Draws an error screen inside a lazy list item for a failed paging load, and passes its retry
 * button to the stored callback.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.helpcenter.data.HelpCenterException

class LoadStateError(val lazyItemScope: LazyItemScope, val loadState: LoadState, val onRetry: () -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(p1: AnimatedVisibilityScope) {
        // Nothing is drawn for load states that are not errors, and nothing is drawn for errors of
        // type HelpCenterException.
        if (loadState is LoadState.Error && loadState.error !is HelpCenterException) {
            // A NetworkException gets the default error layout. Every other error gets the compact
            // layout.
            val type = if (loadState.error is NetworkException) ErrorStateDefault else ErrorStateCompact
            // animateItem is an extension in LazyItemScope, so the stored item scope is entered
            // here. This lets the error animate as the list's items change, with medium spacing
            // above it.
            val paddingModifier = with(lazyItemScope) { Modifier.padding(top = AppTheme.dimensions.spacingMedium).animateItem() }
            ErrorScreen(errorType = type, withIcon = true, modifier = paddingModifier, retryCallback = onRetry)
        }
    }
}
