/*
 * Builds an indexed lazy-list item body that wraps TransactionListItems in AnimatedVisibility, so
 * each row appears or disappears with the supplied enter and exit transitions. Every input is
 * fixed at construction, so a new instance must be built when the visibility, masking or header
 * settings change.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem

/**
 * Row content of the transaction list: shows the transaction items for the row's index
 * inside an [AnimatedVisibility] driven by [visible].
 */
class AnimatedTransactionRows(
    private val visible: Boolean,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val isBalanceMasked: Boolean,
    private val listener: TransactionListCallbacks,
    private val showHeader: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Because visible is captured per instance, the enter transition plays only when a
        // recomposition passes an instance whose visible went from false to true. The exit
        // transition plays for the reverse change.
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
        ) {
            // The lazy list's index is passed through unchanged together with the shared paging
            // items and callbacks.
            TransactionListItems(
                pagingItems = lazyItems,
                showHeader = showHeader,
                index = index,
                callbacks = listener,
                isBalanceMasked = isBalanceMasked,
            )
        }
    }
}
