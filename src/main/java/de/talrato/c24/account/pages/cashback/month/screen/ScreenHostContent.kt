package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.h2
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import kotlinx.coroutines.flow.l
import kotlinx.coroutines.flow.r1
import kotlin.jvm.internal.Lambda

/**
 * Captures the inputs of one MonthScreen call, including both flows, and re-runs that call with
 * the stored bits on each invoke.
 */
class ScreenHostContent(
    val uiStateFlow: r1<CashbackMonthUiState>,
    val viewModel: CashbackMonthActions,
    val pagingDataFlow: l<h2>,
    val modifier: Modifier?,
    val changedBits: Int,
    val defaultBits: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored. changedBits gets bit 1 set, so 2 becomes 3, and defaultBits
     * passes through unchanged.
     */
    override fun invoke(p1: Composer, changed: Int) {
        MonthScreen(
            uiStateFlow = uiStateFlow,
            viewModel = viewModel,
            pagingDataFlow = pagingDataFlow,
            modifier = modifier,
            composer = p1,
            changed = androidx.compose.material.icons.filled.b.M(changedBits or 1),
            changed1 = defaultBits
        )
    }
}
