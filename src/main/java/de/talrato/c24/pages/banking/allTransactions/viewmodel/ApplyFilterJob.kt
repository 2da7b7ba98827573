/*
 * Re-enables one account kind in the local filter, marks the filter as changed, pushes the
 * criteria to the bottom sheet and then applies the filter state, in that order.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.payment.search.data.AccountKind
import kotlinx.coroutines.flow.update

internal class ApplyFilterJob(
    private val viewModel: AllTransactionsViewModel,
    private val filterType: AccountKind
) {
    suspend operator fun invoke() = with(viewModel.filterComponentModel) {
        _uiState.update { currentState ->
            val filterState = currentState.filterState
            with(filterState.localFilterState) {
                // Only SameOwner and Savings clear an exclusion flag; any other kind still marks
                // the filter changed.
                when (filterType) {
                    AccountKind.SameOwner -> {
                        excludeSameOwner = false
                    }
                    AccountKind.Savings -> {
                        excludeSavingRules = false
                    }
                    else -> {}
                }
            }
            filterState.localFilterChanged = true
            currentState.copy(filterState = filterState)
        }
        // Reads the state after the update, so the sheet sees the cleared flag.
        bottomSheetManager.setCriteria(_uiState.value.filterState)
        applyFilterState()
    }
}
