/*
 * Composable lambda that renders EmptyState for the paging items with the caller's modifier. Both
 * values are captured at construction, and the lambda takes no item scope.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

class TransactionListPlaceholder(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyState(
            pagingItems = lazyItems,
            modifier = modifier,
        )
    }
}
