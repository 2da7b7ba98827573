/*
 * Reads layoutInfo on each call, so when it runs inside snapshotFlow a new list is emitted
 * whenever scrolling changes the visible items.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * Supplies the currently visible items of the list.
 */
class ItemCountProvider(
    private val listState: LazyListState
) : Function0<List<LazyListItemInfo>> {

    override fun invoke(): List<LazyListItemInfo> {
        return listState.layoutInfo.visibleItemsInfo
    }

}
