/*
 * Handles every clickable control of the filter bottom sheet with one listener class, choosing the
 * action from an index given at construction. The apply branch copies the selected filters into
 * the applied ones and builds their display texts. It then either sets the criteria and posts the
 * dismiss event, or reports a custom range with no dates. The other branches forward to single
 * view model calls.
 */
package de.talrato.c24.payment.search.bottomSheet

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.TransactionDirection

/**
 * Index values passed by the bottom sheet. Any value not handled by a named branch, such as
 * RESET_FILTERS, ends in resetAllFilters.
 */
internal const val FILTER_CLICK_LISTENER_APPLY_FILTERS = 0
internal const val FILTER_CLICK_LISTENER_SHOW_MORE_FILTERS = 1
internal const val FILTER_CLICK_LISTENER_SET_DIRECTION_NULL = 2
internal const val FILTER_CLICK_LISTENER_SET_DIRECTION_INCOMING = 3
internal const val FILTER_CLICK_LISTENER_SET_DIRECTION_OUTGOING = 4
internal const val FILTER_CLICK_LISTENER_ON_START_DATE = 5
internal const val FILTER_CLICK_LISTENER_ON_END_DATE = 6
internal const val FILTER_CLICK_LISTENER_RESET_FILTERS = 7

class TransactionFilterClickListener(
    private val fragment: TransactionFilterBottomSheetFragment,
    private val idx: Int
) : View.OnClickListener {

    /**
     * The index is fixed per instance, so each view gets its own listener object.
     */
    override fun onClick(view: View?) {
        when (idx) {
            // The flag is computed before the selected filters are copied, but from the same
            // state, so the copy does not change it.
            FILTER_CLICK_LISTENER_APPLY_FILTERS -> {
                // 1 when a custom time range is selected without any dates
                (if (fragment.viewModel.filterState.selectedDateFilter == DatePreset.CustomTimeRange &&
                            fragment.viewModel.filterState.customTimeRangeData.startDate == null &&
                            fragment.viewModel.filterState.customTimeRangeData.endDate == null
                ) 1 else 0)
                .let {
                    // The copy happens on every apply tap, including the one that only shows the
                    // date error, so applied filters and texts change even when the sheet stays
                    // open.
                    fragment.viewModel.filterState.appliedDateFilter = fragment.viewModel.filterState.selectedDateFilter
                    fragment.viewModel.filterState.appliedTransactionTypeFilter = fragment.viewModel.filterState.selectedTransactionTypeFilter
                    val from = fragment.viewModel.filterState.customTimeRangeData.startDate?.let { date -> formatGermanDate("dd.MM.yyyy", date) }
                    val to = fragment.viewModel.filterState.customTimeRangeData.endDate?.let { date -> formatGermanDate("dd.MM.yyyy", date) }

                    // Preset ranges map to fixed strings. A custom range uses dd.MM.yyyy dates.
                    // With only a start date it uses time_range_from, with only an end date
                    // time_range_to, and with both time_range_from_to. With no dates it is empty.
                    fragment.viewModel.filterState.selectedDateText = when (fragment.viewModel.filterState.appliedDateFilter) {
                        DatePreset.CurrentMonth -> fragment.viewModel.app.getString(R.string.current_month)
                        DatePreset.LastMonth -> fragment.viewModel.app.getString(R.string.last_month)
                        DatePreset.Last90Days -> fragment.viewModel.app.getString(R.string.last_90_days)
                        DatePreset.LastYear -> fragment.viewModel.app.getString(R.string.last_year)
                        DatePreset.CustomTimeRange ->
                            when {
                                from != null && to == null -> fragment.viewModel.app.getString(R.string.time_range_from, from)
                                from == null && to != null -> fragment.viewModel.app.getString(R.string.time_range_to, to)
                                from != null && to != null -> fragment.viewModel.app.getString(R.string.time_range_from_to, from, to)
                                else -> ""
                            }
                        else -> ""
                    }
                    // No direction gives an empty text.
                    fragment.viewModel.filterState.selectedTransactionTypeText = when (fragment.viewModel.filterState.appliedTransactionTypeFilter) {
                        TransactionDirection.Incoming -> fragment.viewModel.app.getString(R.string.incoming_transactions)
                        TransactionDirection.Outgoing -> fragment.viewModel.app.getString(R.string.outgoing_transactions)
                        null -> ""
                    }
                    // The branches are tested in order and the first match wins. With hasFilters
                    // true, a custom range and no dates, the first two are skipped, the third
                    // shows the date error and the sheet stays open.
                    with(fragment.viewModel) {
                        when {
                            (hasFilters.value == false || hasFilters.value == null) &&
                                filterState.appliedDateFilter == null &&
                                filterState.appliedTransactionTypeFilter == null -> {
                                sharedManager.setCriteria(filterState)
                                filterEvents.setValue(ConsumableValue(Unit))
                            }

                            // This branch needs hasFilters to be exactly false. A null value with
                            // some applied filter falls through to the later branches. Here every
                            // filter is reset before the criteria are set.
                            hasFilters.value == false &&
                                (filterState.appliedDateFilter != null || filterState.appliedTransactionTypeFilter != null) -> {
                                resetAllFilters()
                                sharedManager.setCriteria(filterState)
                                filterEvents.setValue(ConsumableValue(Unit))
                            }

                            it == 1 -> dateSelectionClosed.setValue(ConsumableValue(true))
                            else -> {
                                // Only this branch marks the selection as applied before setting
                                // criteria and dismissing.
                                filterState.selectedFilterApplied = true
                                sharedManager.setCriteria(filterState)
                                filterEvents.setValue(ConsumableValue(Unit))
                            }
                        }
                    }
                }
            }

            FILTER_CLICK_LISTENER_SHOW_MORE_FILTERS -> with(fragment.viewModel) {
                // The stored flag is toggled first, then the new value drives moreFiltersVisible,
                // which the sheet observes.
                filterState.moreFiltersExpanded = !filterState.moreFiltersExpanded
                setMoreFiltersVisible(filterState.moreFiltersExpanded)
            }

            FILTER_CLICK_LISTENER_ON_START_DATE -> fragment.viewModel.emitStartDate()
            FILTER_CLICK_LISTENER_ON_END_DATE -> fragment.viewModel.emitEndDate()
            FILTER_CLICK_LISTENER_SET_DIRECTION_NULL -> fragment.viewModel.setDirection(null)
            FILTER_CLICK_LISTENER_SET_DIRECTION_INCOMING -> fragment.viewModel.setDirection(TransactionDirection.Incoming)
            FILTER_CLICK_LISTENER_SET_DIRECTION_OUTGOING -> fragment.viewModel.setDirection(TransactionDirection.Outgoing)
            else -> fragment.viewModel.resetAllFilters()
        }
    }
}
