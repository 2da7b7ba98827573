/*
 * Renders one row of a paged notification list by index. The row is either a date separator header
 * or a notification card, wrapped in AnimatedVisibility that the visible flag drives. Items come
 * from LazyPagingItems. Clicking a link in a notification hands the held Context and the link to
 * onLinkClick.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.buttons.notificationItem
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.platform.pages.notificationcenter.composables.TextWithMarkAllAsReadContent
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.DateSeparatorItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationItem

internal class PagedItemsContent(
    private val visible: Boolean,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val pagingItems: LazyPagingItems<ListItem>,
    private val isFirstItem: Boolean,
    private val isRefreshing: Boolean,
    private val onRetry: () -> Unit,
    private val onLinkClick: (Context, String) -> Unit,
    private val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit
        ) {
            // Indexing LazyPagingItems tells Paging which position is being read, which can
            // trigger loading further pages. It yields null for a position whose data is not
            // loaded yet.
            when (val item = pagingItems[index]) {
                is DateSeparatorItem -> {
                    // The header's action is visible only on the row at index 0, and only when
                    // isFirstItem is true. At index 3, for example, it is hidden whatever
                    // isFirstItem holds.
                    TextWithMarkAllAsReadContent(
                        text = item.date,
                        onMarkAllAsReadClicked = onRetry,
                        visible = index == 0 && isFirstItem,
                        enabled = pagingItems.loadState.append is LoadState.Error && !isRefreshing
                    )
                }

                is NotificationItem -> {
                    // Cards are inset by the horizontal theme spacing at the start and by spacing
                    // at the end and bottom. animateItem animates their placement as the list
                    // changes.
                    notificationItem(
                        modifier = Modifier
                            .padding(
                                start = AppTheme.shapes.horizontal,
                                bottom = AppTheme.shapes.spacing,
                                end = AppTheme.shapes.spacing
                            )
                            .animateItem(),
                        data = item.data,
                        onClick = { link: String -> onLinkClick(context, link) }
                    )
                }

                // A not-yet-loaded position draws nothing until its page arrives and the row
                // recomposes.
                null -> {
                }
            }
        }
    }
}
