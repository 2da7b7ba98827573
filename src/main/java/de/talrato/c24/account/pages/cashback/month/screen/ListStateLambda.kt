/*
 * Packages RefreshLoadState's arguments into a function of a Composer and an int, so the call can
 * be made again later with the same paging items, state and actions.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class ListStateLambda(
    val pagingItems: LazyPagingItems<Any>,
    val uiState: State<CashbackMonthUiState>,
    val viewModel: CashbackMonthActions,
    val changedBits: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not read; instead the stored changedBits is ORed with 1 and passed
     * through updateChangedFlags.
     */
    override fun invoke(p1: Composer, changed: Int) {
        RefreshLoadState(
            pagingItems = pagingItems,
            uiState = uiState,
            viewModel = viewModel,
            composer = p1,
            changed = updateChangedFlags(changedBits or 1)
        )
    }
}
