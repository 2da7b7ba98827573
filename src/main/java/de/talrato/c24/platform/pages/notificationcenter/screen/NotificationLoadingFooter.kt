package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem

/**
 * Footer row whose visibility animates with the visible flag. Retry is handed straight to the
 * paging items, so the footer never holds its own copy of the load state.
 */
class NotificationLoadingFooter(
    private val visible: Boolean,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val lazyPagingItems: LazyPagingItems<ListItem>,
) {
    @Composable
    fun Content(item: LazyItemScope) {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
        ) {
            NotificationFooter(
                onRetry = lazyPagingItems::retry,
                modifier = with(item) { Modifier.fillParentMaxWidth() },
            )
        }
    }
}
