/*
 * Shows the paging list's append load state through LoadStateError inside an AnimatedVisibility,
 * so that row animates in and out with the given transitions; the caller supplies the row's
 * LazyItemScope on invocation.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

class AnimatedPagingItem(
    private val visible: Boolean,
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition,
    private val pagingItems: LazyPagingItems<*>,
    private val onItemClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // A LoadStateError is built from the current append state, then invoked with the
            // AnimatedVisibilityScope; onItemClick is passed through unchanged.
            LoadStateError(itemScope, pagingItems.loadState.append, onItemClick)(this)
        }
    }
}
