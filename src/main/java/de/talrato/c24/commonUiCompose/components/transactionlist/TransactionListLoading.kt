/*
 * Scope-free counterpart of LoadingIndicatorSlot. It renders InitialLoadState with isLoading as
 * the shimmer flag and isEmpty as the empty-state-while-loading flag, wherever a plain composable
 * lambda is expected.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

class TransactionListLoading(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InitialLoadState(
            pagingItems = lazyItems,
            showShimmer = isLoading,
            showEmptyStateWhileLoading = isEmpty,
        )
    }
}
