/*
 * No-argument action that calls refresh on the given paging items, triggering a new load of the
 * paged data.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

class RefreshAction(
    private val lazyItems: LazyPagingItems<PagingItem>,
) : Function0<Unit> {
    override fun invoke() = lazyItems.refresh()
}
