/*
 * Handles a refresh click by setting isRefreshing to true first, so the indicator shows at once,
 * and then asking lazyPagingItems to refresh.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationDto

internal class RefreshOnClickLambda(
    private val isRefreshing: MutableState<Boolean>,
    private val lazyPagingItems: LazyPagingItems<NotificationCenterNotificationDto>,
) {
    operator fun invoke() {
        isRefreshing.value = true
        lazyPagingItems.refresh()
    }
}
