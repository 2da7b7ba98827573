/*
 * Builds the month-chip adapter for the budget detail screen and wires each chip click into the
 * fragment's view model. A click is tracked as an analytics event, then marks the clicked month as
 * selected in `budgetDetailState`. After that it launches two actions on the view model scope: one
 * clears the selected transactions and one reloads the budgets. The provider holds no state of its
 * own and creates a new adapter on every call.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.pages.budgets.detail.adapter.BudgetChipsAdapter
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.ClearSelectedTransactions
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.MonthTimeFilter
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.ReloadBudgetsAndUpdate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BudgetAdapterProvider(
    private val fragment: BudgetDetailFragment,
) : () -> BudgetChipsAdapter {
    override fun invoke(): BudgetChipsAdapter {
        return BudgetChipsAdapter(
            listener = BudgetTypeSelectionHandler(fragment),
            onChipClickedListener = { monthIdToSelect: String ->
                fragment.viewModel.apply {
                    tracker.trackMatomoEvent(
                        "budgetsDetail",
                        "click",
                        "budgetsTimeFilter",
                    )
                    val monthTimeFilters: List<MonthTimeFilter> = budgetDetailState.value.chipList
                    // `find` returns the first chip with a matching id, or null if none matches,
                    // and null is then stored as `selectedChip`.
                    val clickedMonth = monthTimeFilters.find { it.id == monthIdToSelect }

                    // Each chip is rebuilt with `isSelected` true only where the id matches, so
                    // exactly one chip is selected when ids are unique. For example, ids a, b, c
                    // with b clicked give false, true, false.
                    val selectedMonthTimeFilter = budgetDetailState.value.chipList.map {
                        MonthTimeFilter(
                            id = it.id,
                            limit = it.limit,
                            balance = it.balance,
                            monthName = it.monthName,
                            startDate = it.startDate,
                            endDate = it.endDate,
                            isSelected = it.id == monthIdToSelect,
                            budgetCategoryBalances = it.budgetCategoryBalances,
                        )
                    }

                    // `update` applies the copy to the current state, but `chipList` and
                    // `clickedMonth` come from the snapshot read above. `selectedChip` is the
                    // instance from before the rebuild, so its own `isSelected` keeps the old
                    // value.
                    budgetDetailState.update {
                        it.copy(
                            chipList = selectedMonthTimeFilter,
                            selectedChip = clickedMonth
                        )
                    }

                    viewModelScope.launch { dispatch(ClearSelectedTransactions) }

                    // The reload runs in its own job, separate from the transaction clearing
                    // launched just above.
                    viewModelScope.launchSingleCancellableJob { dispatch(ReloadBudgetsAndUpdate) }
                }
            }
        )
    }
}
