package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem
import kotlin.jvm.functions.Function2

/**
 * Plain composable lambda around AppendLoadState; LoadingIndicatorSlot does the same as a
 * lazy-list item slot that also takes a scope argument.
 */
class TransactionListLoading(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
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
