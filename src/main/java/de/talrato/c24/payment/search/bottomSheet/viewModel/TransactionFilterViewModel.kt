/*
 * Drives a transaction filter sheet: it holds a local FilterState that the sheet's actions change,
 * and reports the results through LiveData fields. Choosing a date preset or a direction updates
 * filterState, recomputes hasFilters and showCustomRange, and sends a tracker click event when the
 * new value is not null. The emit methods compute date picker bounds from the custom range and
 * send them through postDateRange, and updateDate writes the picked date back. toggleFilter is the
 * only method that writes to the shared manager, through setCriteria; onCreate reads from it and
 * forwards its current criteria.
 */
package de.talrato.c24.payment.search.bottomSheet.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.search.DateBoundType
import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.payment.search.bottomSheet.sharedManager.SearchBottomSheetManager
import de.talrato.c24.payment.search.data.AccountKind
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.data.SearchFilterType
import de.talrato.c24.payment.search.data.TransactionDirection
import java.util.Calendar
import java.util.Date

class TransactionFilterViewModel(
    app: Application,
    val calendarProvider: DateProvider,
    val bottomSheetSharedManger: SearchBottomSheetManager,
    val localSettingsRepository: AccountStateHolder
) : BasePageViewModel(app) {
    val resetEvents = MutableLiveData<ConsumableValue<SearchFilterType>>()
    val hiddenEvents = MutableLiveData<Any>()
    val startDateRange = MutableLiveData<ConsumableValue<DateDialogData>>()
    val endDateRange = MutableLiveData<ConsumableValue<DateDialogData>>()
    val showCustomRange = MutableLiveData<Boolean>()
    val hasFilters = MutableLiveData<Boolean>()
    val moreFiltersVisible = MutableLiveData<Boolean>()
    val moreFiltersLabel = MutableLiveData<String>()
    val dateSelectionClosed = MutableLiveData<ConsumableValue<Boolean>>()
    val filterEvents = MutableLiveData<Any>()
    /**
     * Set only by onCreate, with the criteria the shared manager already holds.
     */
    val selectedStateEvents = MutableLiveData<FilterState>()

    /**
     * Working copy that the sheet's actions change; toggleFilter passes this same instance to the
     * shared manager, and after that both refer to one object.
     */
    var filterState = FilterState()

    /** The shared filter store, as TransactionFilterClickListener names it. */
    val sharedManager: SearchBottomSheetManager get() = bottomSheetSharedManger

    /**
     * True when the LocalTransactionFilter feature reports itself as active.
     */
    val localFilterEnabled: LiveData<Boolean> = AccountScreenUtils.featureStateLiveData(this, FeatureEnum.LocalTransactionFilter).map() { data: FeatureState -> data.isFeatureActive }

    /**
     * The picker opens on the stored end date, or on the current date if none is set. The current
     * date is its upper bound, and the start date, if any, is its lower bound.
     */
    fun emitEndDate() {
        val today = calendarProvider.currentDate
        // Moves the calendar to the stored end date, so the fields read below come from that date
        // instead of today.
        filterState.customTimeRangeData?.endDate?.let { today.time = it }

        val year = today[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March is passed as 2.
        val month = today[Calendar.MONTH]
        val day = today[Calendar.DAY_OF_MONTH]

        postDateRange(
            year = year,
            month = month,
            day = day,
            minDate = filterState.customTimeRangeData?.startDate?.time,
            maxDate = calendarProvider.currentDate.timeInMillis,
            type = DateBoundType.EndDate
        )
    }

    /**
     * The picker opens on the stored start date, or on the current date if none is set. It has
     * no lower bound, and the upper bound is the stored end date or the current
     * date.
     */
    fun emitStartDate() {
        val today = calendarProvider.currentDate
        // This value is moved to the stored end date if there is one, and it is passed below as
        // the picker's upper bound.
        val minDate = calendarProvider.currentDate

        filterState.customTimeRangeData?.startDate?.let { today.time = it }

        filterState.customTimeRangeData?.endDate?.let { minDate.time = it }

        postDateRange(
            year = today[Calendar.YEAR],
            month = today[Calendar.MONTH],
            day = today[Calendar.DAY_OF_MONTH],
            minDate = null,
            maxDate = minDate.timeInMillis,
            type = DateBoundType.StartDate
        )
    }

    fun resetAllFilters() {
        // Both calls refresh hasFilters and showCustomRange, and they send no tracking event
        // because their argument is null.
        setTimeRange(null)
        setDirection(null)

        // Clears the custom dates again because setTimeRange only clears them when the preset
        // actually changes; if no preset was set, it only refreshes the flags.
        with(filterState.customTimeRangeData) {
            this?.startDate = null
            this?.endDate = null
        }

        resetEvents.setValue(ConsumableValue(SearchFilterType.All))

        filterState.selectedDateFilter = null
        filterState.selectedDateText = null
        filterState.selectedTransactionTypeText = null
    }

    override fun onCreate(bundle: Bundle) {
        // Only a non-null shared state is forwarded; with none, selectedStateEvents stays unset.
        bottomSheetSharedManger.getCriteria()?.let {
            selectedStateEvents.setValue(it)
        }
    }

    fun updateDate(date: Date, type: DateBoundType) {
        when (type) {
            // Writes into the existing customTimeRangeData; if that is null, the picked date is
            // dropped.
            DateBoundType.StartDate -> filterState.customTimeRangeData?.startDate = date
            DateBoundType.EndDate -> filterState.customTimeRangeData?.endDate = date
            else -> {}
        }
        // Posted even when the type matched no branch.
        dateSelectionClosed.setValue(ConsumableValue(false))
    }

    fun postDateRange(
        year: Int,
        month: Int,
        day: Int,
        minDate: Long?,
        maxDate: Long,
        type: DateBoundType
    ) {
        // Only StartDate and EndDate send a request; any other bound type is ignored.
        when (type) {
            DateBoundType.StartDate ->
                startDateRange.setValueOnMainThread(
                    ConsumableValue(
                        DateDialogData(
                            year,
                            month,
                            day,
                            minDate,
                            maxDate
                        )
                    )
                )
            DateBoundType.EndDate ->
                endDateRange.setValueOnMainThread(
                    ConsumableValue(
                        DateDialogData(
                            year,
                            month,
                            day,
                            minDate,
                            maxDate
                        )
                    )
                )
        }
    }

    fun setTimeRange(datePreset: DatePreset?) {
        // Picking the current preset again only refreshes the flags, with no date reset and no
        // tracking event.
        if (filterState.selectedDateFilter != datePreset) {
            filterState.selectedDateFilter = datePreset

            updateFilterFlags()

            with(filterState.customTimeRangeData) {
                this?.let {
                    // Leaving the custom range drops its dates. For example, switching from
                    // CustomTimeRange with a start date set to LastMonth sets both startDate and
                    // endDate to null. Choosing CustomTimeRange keeps them.
                    if (datePreset != DatePreset.CustomTimeRange && (startDate != null || endDate != null)) {
                        startDate = null
                        endDate = null
                    }
                }
            }

            // Clearing the preset with null sends no tracking event.
            datePreset?.let {
                val value = when (datePreset) {
                    DatePreset.CurrentMonth -> "buttonCurrentMonth"
                    DatePreset.LastMonth -> "buttonLastMonth"
                    DatePreset.Last90Days -> "buttonLast90Days"
                    DatePreset.LastYear -> "buttonLastYear"
                    DatePreset.CustomTimeRange -> "buttonOwnPeriod"
                }
                getTracker().trackMatomoEvent("transactionListSheet", "click", value)
            }
        } else {
            updateFilterFlags()
        }
    }

    fun updateFilterFlags() {
        // Only a date preset or a direction counts as an active filter; the exclusions set by
        // toggleFilter do not affect hasFilters.
        hasFilters.setValue(
            filterState.selectedDateFilter != null ||
                filterState.selectedTransactionTypeFilter != null
        )

        showCustomRange.setValue(
            filterState.selectedDateFilter ==
                DatePreset.CustomTimeRange
        )
    }

    /**
     * Each toggle stores the inverse of isOn as an exclusion. excludeSameOwner is mirrored into
     * availability and excludeSavingRules into isDirty, and then the updated state is published.
     */
    fun toggleFilter(filter: AccountKind, isOn: Boolean) {
        val eventMatomo = when {
            filter == AccountKind.SameOwner && isOn -> "toggleUmbuchungenActivate"
            filter == AccountKind.SameOwner && !isOn -> "toggleUmbuchungenDeactivate"
            filter == AccountKind.Savings && isOn -> "toggleSparzieleActivate"
            filter == AccountKind.Savings && !isOn -> "toggleSparzieleDeactivate"
            else -> null
        }

        eventMatomo?.let { getTracker().trackMatomoEvent("transactionListSheet", "click", it) }

        val localState = filterState.localFilterState

        // Same-owner toggle with nothing excluded, or savings toggle with everything excluded, changes both exclusions
        if ((filter == AccountKind.SameOwner && (!localState.excludeSameOwner && !localState.excludeSavingRules))
            || (filter == AccountKind.Savings && (localState.excludeSameOwner && localState.excludeSavingRules))
        ) {
            // Example: with neither exclusion set, switching SameOwner off (isOn false) gives
            // newState true, so both exclusions, availability and isDirty all become true.
            val newState = !isOn
            localSettingsRepository.availability = newState
            localSettingsRepository.isDirty = newState
            localState.excludeSameOwner = newState
            localState.excludeSavingRules = newState
        } else if (filter == AccountKind.SameOwner) {
            val newState = !isOn
            localSettingsRepository.availability = newState
            localState.excludeSameOwner = newState
        } else if (filter == AccountKind.Savings) {
            val newState = !isOn
            localSettingsRepository.isDirty = newState
            localState.excludeSavingRules = newState
        }

        // Emits the same localState object, then marks the change and passes the whole filterState
        // to the shared manager, which sets its own flags and posts it to its store.
        hiddenEvents.setValue(localState)
        filterState.localFilterChanged = true
        bottomSheetSharedManger.setCriteria(filterState)
    }

    fun setDirection(direction: TransactionDirection?) {
        // Unlike setTimeRange, picking the same direction again does nothing, not even a flag
        // refresh.
        if (filterState.selectedTransactionTypeFilter != direction) {
            filterState.selectedTransactionTypeFilter = direction

            updateFilterFlags()

            direction?.let {
                val value = when (direction) {
                    TransactionDirection.Incoming -> "buttonIncoming"
                    TransactionDirection.Outgoing -> "buttonOutgoing"
                }
                getTracker().trackMatomoEvent("transactionListSheet", "click", value)
            }
        }
    }

    fun setMoreFiltersVisible(visible: Boolean) {
        moreFiltersVisible.setValue(visible)
        // The label shows the close text while the extra filters are visible and the show text
        // otherwise.
        moreFiltersLabel.setValue(
            if (visible) {
                getApp().getString(R.string.close_more_filters)
            } else {
                getApp().getString(R.string.show_more_filters)
            }
        )
    }
}
