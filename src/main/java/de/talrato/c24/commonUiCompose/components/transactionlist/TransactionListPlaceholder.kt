package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.base.data.transaction.pager.PagingItem
import kotlin.jvm.functions.Function2

/**
 * Composable lambda showing EmptyState for lazyItems; the caller's modifier is its only layout
 * input and is applied as given.
 */
class TransactionListPlaceholder(
    private val lazyItems: LazyPagingItems<PagingItem>,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        currentComposer: Int,
    ) {
        EmptyState(
            lazyItems = lazyItems,
            modifier = modifier,
        )
    }
}
