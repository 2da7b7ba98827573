/*
 * Builds a flow that re-reads the visible items through snapshotFlow and passes it through
 * MappedNotificationFlow and CoroutineUtils.distinctUntilChanged. It then collects that flow into
 * NotificationListCollector, so the call suspends for as long as collection runs.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

/**
 * Collects the keys of the visible list items for the view model.
 */
@Suppress("FunctionName")
suspend fun NotificationCenterEffect(
    listState: LazyListState,
    viewModel: NotificationListView,
) {
    CoroutineUtils.distinctUntilChanged(
        MappedNotificationFlow(snapshotFlow(ItemCountProvider(listState)))
    ).collect(NotificationListCollector(viewModel))
}
