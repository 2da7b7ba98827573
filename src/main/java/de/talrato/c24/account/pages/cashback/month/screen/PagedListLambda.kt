/*
 * Captures one TransactionItem call, including the row position in the paging items, as a function
 * of a Composer and an int, so it can be invoked again later with the same inputs.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class PagedListLambda(
    val pagingItems: LazyPagingItems<Any>,
    val position: Int,
    val uiState: State<CashbackMonthUiState>,
    val viewModel: CashbackMonthActions,
    val modifier: Modifier?,
    val changedBits: Int,
    val extraBits: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Instead of using changed, this takes the stored changedBits with bit 1 set (for example 2
     * becomes 3) through updateChangedFlags, and passes extraBits unchanged as changed1.
     */
    override fun invoke(p1: Composer, changed: Int) {
        TransactionItem(
            pagingItems = pagingItems,
            position = position,
            uiState = uiState,
            viewModel = viewModel,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changedBits or 1),
            changed1 = extraBits
        )
    }
}
