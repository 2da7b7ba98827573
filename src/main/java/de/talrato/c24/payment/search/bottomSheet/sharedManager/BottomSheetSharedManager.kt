/*
 * Keeps one shared FilterState for the search bottom sheet and publishes it to observers through a
 * LiveData store. The mutating methods edit or replace selectedState, adjust its flags, then post
 * a new ConsumableValue wrapping the current state. resetFilters is the only mutator that clears
 * the state without posting.
 */
package de.talrato.c24.payment.search.bottomSheet.sharedManager

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.search.data.AccountKind
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.data.SearchFilterType

class BottomSheetSharedManager : SearchBottomSheetManager {

    private val store: MutableLiveData<ConsumableValue<FilterState?>> =
        MutableLiveData<ConsumableValue<FilterState?>>()

    override fun getStore(): MutableLiveData<ConsumableValue<FilterState?>> = store

    var selectedState: FilterState? = null
    override fun getCriteria(): FilterState? = selectedState

    /**
     * Clears one exclusion: SameOwner sets excludeSameOwner to false and Savings sets
     * excludeSavingRules to false. With no selected state nothing changes, but a ConsumableValue
     * holding null is still posted.
     */
    override fun setRecipientType(filterType: AccountKind) {
        when (filterType) {
            AccountKind.SameOwner -> {
                selectedState?.localFilterState?.excludeSameOwner = false
            }

            AccountKind.Savings -> {
                selectedState?.localFilterState?.excludeSavingRules = false
            }

        }

        selectedState?.let {
            it.selectedFilterApplied = true
            it.wasAnyFilterChangedByUser = true
        }

        store.setValue(ConsumableValue(selectedState))
    }

    /**
     * Clears the selected and applied values of one filter kind. For All the whole state is
     * dropped, so the flag updates below do nothing and observers receive null.
     */
    override fun setFilterType(filterType: SearchFilterType) {
        when (filterType) {
            SearchFilterType.Date -> {
                selectedState?.selectedDateFilter = null
                selectedState?.appliedDateFilter = null
                selectedState?.selectedDateText = null
                selectedState?.selectedTransactionTypeText = null
                selectedState?.customTimeRangeData?.startDate = null
                selectedState?.customTimeRangeData?.endDate = null
            }

            SearchFilterType.TransactionType -> {
                selectedState?.selectedTransactionTypeFilter = null
                selectedState?.appliedTransactionTypeFilter = null
                selectedState?.selectedTransactionTypeText = null
            }

            SearchFilterType.All -> {
                selectedState = null
            }
        }

        selectedState?.wasAnyFilterChangedByUser = true
        selectedState?.selectedFilterApplied = true

        store.setValue(ConsumableValue(selectedState))
    }

    /**
     * Stores the given object itself, so later changes the caller makes to it are also seen
     * through getCriteria.
     */
    override fun setCriteria(selectedStateData: FilterState) {
        selectedStateData.localFilterInitial = false
        selectedStateData.wasAnyFilterChangedByUser = true
        selectedState = selectedStateData

        store.setValue(ConsumableValue(selectedState))
    }

    /**
     * Nothing is posted here, so observers keep their last value until the next setter call.
     */
    override fun resetFilters() {
        selectedState = null
    }

    override fun applyCriteria(selectedStateData: FilterState) {
        // Applying marks the state as the initial shared one and leaves wasAnyFilterChangedByUser
        // untouched, unlike setCriteria.
        selectedStateData.localFilterInitial = true
        selectedState = selectedStateData

        store.setValue(ConsumableValue(selectedState))
    }
}
