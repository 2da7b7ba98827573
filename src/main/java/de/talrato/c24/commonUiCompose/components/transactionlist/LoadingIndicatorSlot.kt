/*
 * Lazy-list slot that shows InitialLoadState for the paging items. It passes isLoading as the
 * shimmer flag and isEmpty as the flag for showing the empty state while loading.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

class LoadingIndicatorSlot(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both flags are fixed per instance and the scope is ignored, so this renders the same as
        // TransactionListLoading.
        InitialLoadState(
            pagingItems = lazyItems,
            showShimmer = isLoading,
            showEmptyStateWhileLoading = isEmpty,
        )
    }
}
