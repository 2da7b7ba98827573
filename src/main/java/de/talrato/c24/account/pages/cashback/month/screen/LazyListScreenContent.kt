/*
 * Builds the month screen's scrolling list from UI state and paging items, called with a column
 * scope and the list state that LazyColumn scrolls. Rows appear in declaration order: the month
 * label, an optional points card, the refresh status, one row per transaction, then the append
 * status.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthActions
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthUiState
import androidx.compose.foundation.lazy.LazyColumn
import de.talrato.c24.account.pages.cashback.month.viewModel.MonthListItem

class LazyListScreenContent(
    val uiState: State<CashbackMonthUiState>,
    val pagingItems: LazyPagingItems<MonthListItem>,
    val viewModel: CashbackMonthActions
) : @Composable (ColumnScope, LazyListState) -> Unit {
    @Composable
    override fun invoke(x: ColumnScope, p1: LazyListState) {
        // Passing the caller's LazyListState means the scroll position is held outside this
        // builder.
        LazyColumn(state = p1) {
            item {
                coil.compose.CashbackMonthLabel(
                    uiState.value.currentMonthPoints,
                    uiState.value.monthName,
                    uiState.value.isDiscreetModeEnabled,
                    uiState.value.isPreliminary,
                )
            }
            // Read once when the list content is built. If it is null, the card row is left out
            // entirely, so every later row sits one index lower.
            val transferredPoints = uiState.value.transferredPoints
            if (transferredPoints != null) {
                item {
                    val isDiscreetModeEnabled = uiState.value.isDiscreetModeEnabled
                    de.talrato.c24.account.pages.cashback.month.composables.LastMonthPointsCard(transferredPoints, isDiscreetModeEnabled)
                }
            }
            item {
                RefreshLoadState(pagingItems, uiState, viewModel)
            }
            val itemCount = pagingItems.itemCount
            // There are itemCount rows. For example, 20 entries give indices 0 to 19, and
            // TransactionItem renders each one at that index.
            items(itemCount) { index ->
                TransactionItem(pagingItems, index, uiState, viewModel)
            }
            item {
                // AppendLoadState receives the load state, while the retry callback keeps the
                // full pagingItems.
                AppendLoadState(pagingItems.loadState, { pagingItems.retry() })
            }
        }
    }
}
