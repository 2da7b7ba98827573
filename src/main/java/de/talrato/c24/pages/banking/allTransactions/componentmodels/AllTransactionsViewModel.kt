package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.c24.bankapp.R
import de.talrato.c24.base.component.ComponentEventBus
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.pages.BasePage
import de.talrato.c24.payment.search.bottomSheet.sharedManager.SearchBottomSheetManager
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.pages.banking.allTransactions.data.FilterComponentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AllTransactionsViewModel(
    val localSettingsRepository: AccountStateHolder,
    val bottomSheetSharedManger: SearchBottomSheetManager,
    val eventProvider: ComponentEventBus
) : BasePage() {
    val mutableState = MutableStateFlow(FilterComponentState())
    /**
     * This is the same mutable flow, not a read-only view, so writes through either name are
     * shared.
     */
    val uiState = mutableState

    suspend fun applyFilterState() {
        // Reads one snapshot, so the emitted event and the icon use the same filter.
        val state = mutableState.value
        eventProvider.channel.emit(
            FilterSearchEvent(
                state.filterState,
                state.searchQuery
            )
        )
        // The icon changes only after the event has been emitted.
        updateFilterIcon(state.filterState)
    }

    fun updateFilterIcon(filterState: FilterState) {
        // update retries on conflict, so only filterIcon changes and concurrent writes to other
        // fields are kept.
        mutableState.update {
            it.copy(
                filterIcon =
                if (filterState.hasActiveFilters()) R.drawable.ic_filter_active
                else R.drawable.ic_filter_inactive
            )
        }
    }

}
