package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item version of TransactionListLoading: the same AppendLoadState call with the same
 * three values, while the item scope is accepted and ignored.
 */
class LoadingIndicatorSlot(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        currentComposer: Int,
    ) {
        AppendLoadState(
            lazyItems = lazyItems,
            isLoading = isLoading,
            isEmpty = isEmpty,
        )
    }
}
