/*
 * Handles one value from the filter bottom sheet and marks it consumed even when it holds no
 * filter. When it does hold one, it stores that filter in the view model's state and only then
 * applies it.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.search.data.FilterState
import kotlinx.coroutines.flow.update

class FilterStateUpdater(
    private val viewModel: AllTransactionsViewModel
) : suspend (ConsumableValue<FilterState>) -> Unit {
    override suspend fun invoke(event: ConsumableValue<FilterState>) {
        event.apply { consumed = true }.value?.also { newFilterState ->
            viewModel.mutableState.update {
                it.copy(filterState = newFilterState)
            }
            viewModel.applyFilterState()
        }
    }
}
