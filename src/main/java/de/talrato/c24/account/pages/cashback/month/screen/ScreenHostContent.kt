/*
 * Keeps the arguments of a MonthScreen call (the UI state flow, actions, paging data flow and
 * modifier) so that the screen can be invoked later as a function of a Composer and an int.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class ScreenHostContent(
    val uiStateFlow: StateFlow<CashbackMonthUiState>,
    val viewModel: CashbackMonthActions,
    val pagingDataFlow: Flow<PagingData<*>>,
    val modifier: Modifier?,
    val changedBits: Int,
    val defaultBits: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The flags come from the stored fields rather than from changed: changedBits with bit 1 set
     * (for example 0 becomes 1) goes through updateChangedFlags, and defaultBits is passed as
     * changed1.
     */
    override fun invoke(p1: Composer, changed: Int) {
        MonthScreen(
            uiStateFlow = uiStateFlow,
            viewModel = viewModel,
            pagingDataFlow = pagingDataFlow,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changedBits or 1),
            changed1 = defaultBits
        )
    }
}
