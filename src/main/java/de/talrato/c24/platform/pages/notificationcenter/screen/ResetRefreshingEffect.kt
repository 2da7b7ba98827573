package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Clears the refreshing flag once the refresh is no longer loading.
 */
@Suppress("FunctionName")
suspend fun ResetRefreshingEffect(
    pagingItems: LazyPagingItems<*>,
    isRefreshing: MutableState<Boolean>,
    ) {
    // Any refresh state other than Loading, including Error, clears the flag, so a failed refresh
    // also ends refreshing.
    if (pagingItems.loadState.refresh !is LoadState.Loading) {
        isRefreshing.value = false
    }
}
