package de.talrato.c24.platform.pages.notificationcenter.screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterUiState
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

/**
 * Reports the keys of the visible rows to the view on every scroll change: the visible items are
 * mapped to their keys (MappedNotificationFlow) and handed on as they are
 * (NotificationListCollector).
 */
internal suspend fun trackScrollState(lazyListState: LazyListState, viewModel: NotificationListView) {
    MappedNotificationFlow(snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo })
        .collect(NotificationListCollector(viewModel))
}

/** The refresh state of the paging items, inside the list's animated error slot. */
@Composable
internal fun AnimatedVisibilityScope.PagingLoadStateContent(pagingItems: LazyPagingItems<*>) {
    PagingLoadIndicator(pagingItems)(this)
}

/** The rows of the notification list, in the order NotificationListContent2 builds them. */
internal fun LazyListScope.notificationItems(
    shimmer: Shimmer,
    lazyPagingItems: LazyPagingItems<ListItem>,
    context: Context,
    uiState: State<NotificationCenterUiState>,
    viewModel: NotificationListView,
) {
    NotificationListContent2(shimmer, lazyPagingItems, context, uiState, viewModel)(this)
}

/** The screen is covered while a notification's deep link is being opened. */
internal val NotificationCenterUiState.showOverlay: Boolean
    get() = deepLinkIsLoading

/** The full-screen loading overlay of the notification center. */
@Composable
internal fun NotificationCenterOverlay() {
    LoadingOverlay()
}
