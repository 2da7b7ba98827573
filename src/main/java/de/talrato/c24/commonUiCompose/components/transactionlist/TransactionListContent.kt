/*
 * Composable lambda without a lazy item scope that renders TransactionListItems for one index and
 * passes the caller's modifier through. Unlike AnimatedTransactionRows, the index is fixed at
 * construction as selectedIndex rather than supplied by the lazy list, and no visibility animation
 * wraps the content.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

class TransactionListContent(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val selectedIndex: Int,
    private val isBalanceMasked: Boolean,
    private val listener: TransactionListCallbacks,
    private val modifier: Modifier,
    private val showHeader: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TransactionListItems(
            pagingItems = lazyItems,
            index = selectedIndex,
            isBalanceMasked = isBalanceMasked,
            callbacks = listener,
            modifier = modifier,
            showHeader = showHeader,
        )
    }
}
