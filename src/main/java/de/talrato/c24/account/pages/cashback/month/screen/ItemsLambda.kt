/*
 * Holds the arguments for an EmptyState call so that it can be invoked later as a two-argument
 * function taking a Composer and an int.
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

class ItemsLambda(
    val pagingItems: LazyPagingItems<Any>,
    val uiState: State<CashbackMonthUiState>,
    val viewModel: CashbackMonthActions,
    val modifier: Modifier?,
    val changedBits: Int,
    val flags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not read; EmptyState gets the stored changedBits with bit 1
     * forced on and passed through updateChangedFlags (for example 4 becomes 5), and flags
     * unchanged as changed1.
     */
    override fun invoke(p1: Composer, changed: Int) {
        EmptyState(
            pagingItems = pagingItems,
            uiState = uiState,
            viewModel = viewModel,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changedBits or 1),
            changed1 = flags
        )
    }
}
