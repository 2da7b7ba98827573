/*
 * Keeps the filter and search state of the transactions screen in one MutableStateFlow, exposed as
 * uiState, state and _uiState, which are all the same object. Filter changes arrive only after
 * initializeModel is called with a scope. Each bottom-sheet value then passes through
 * FilterStateUpdater, which stores it and calls applyFilterState to emit a FilterSearchEvent on
 * the event bus and refresh the filter icon.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
    val uiState = mutableState

    /**
     * The event and the icon both use one snapshot taken at the start. emit may suspend, and the
     * icon is updated only after it returns, so a change made meanwhile is not in this event.
     */
    suspend fun applyFilterState() {
        val state = mutableState.value
        eventProvider.eventFlow.emit(
            FilterSearchEvent(
                state.filterState,
                state.searchQuery
            )
        )
        updateFilterIcon(state.filterState)
    }

    /**
     * For example, a FilterState whose hasActiveFilters() is true sets filterIcon to
     * ic_filter_active. update reapplies the copy if another writer changed the state in between,
     * so other fields are kept.
     */
    fun updateFilterIcon(filterState: FilterState) {
        mutableState.update {
            it.copy(
                filterIcon =
                if (filterState.hasActiveFilters()) R.drawable.ic_filter_active
                else R.drawable.ic_filter_inactive
            )
        }
    }

    /** Read-only view of the filter state, as the screen observes it. */
    val state: StateFlow<FilterComponentState> get() = mutableState

    /** The name the view model's jobs use for the mutable filter state. */
    internal val _uiState: MutableStateFlow<FilterComponentState> get() = mutableState

    val bottomSheetManager: SearchBottomSheetManager get() = bottomSheetSharedManger

    /**
     * Follows the filter bottom sheet: each filter state it hands over is stored and applied.
     */
    @Suppress("UNCHECKED_CAST")
    fun initializeModel(scope: CoroutineScope) {
        val updater = FilterStateUpdater(this)
        (bottomSheetSharedManger.store as LiveData<ConsumableValue<FilterState>>).asFlow()
            .onEach { updater(it) }
            .launchIn(scope)
    }
}
