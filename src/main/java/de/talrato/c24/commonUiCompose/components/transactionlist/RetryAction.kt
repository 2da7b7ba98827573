/*
 * No-argument action that calls refresh on the given paging items, doing the same as
 * RefreshAction.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

class RetryAction(
    private val lazyItems: LazyPagingItems<PagingItem>,
) : Function0<Unit> {
    override fun invoke() = lazyItems.refresh()
}
