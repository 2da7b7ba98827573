/*
 * Turns the transaction search state and the applied filters into the flat list of items a list
 * adapter shows. buildItems first turns the filters into localized chip texts and adds one filter
 * row when any filter is active. It then adds an empty-result footer, and the transactions sorted
 * by booking date and grouped under per-day headers between spacers. Last comes an error or
 * loading item chosen from the network state. Besides its two arguments, it reads only the string
 * resources and two AccountStateHolder flags, queried fresh on each call.
 */
package de.talrato.c24.payment.search.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.delegates.network.NetworkData
import de.talrato.c24.base.delegates.network.NetworkErrorItem
import de.talrato.c24.base.delegates.network.NetworkLoadingItem
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.delegates.transactions.TransactionFooterItem
import de.talrato.c24.base.delegates.transactions.TransactionHeaderData
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.data.SearchTransactionState
import de.talrato.c24.payment.search.data.TransactionDirection
import de.talrato.c24.payment.search.delegates.TransactionFilterData

class SearchItemsBuilder(
    private val resourceProvider: StringResources,
    localSettingsRepository: AccountStateHolder,
) {
    private val localSettingsRepository: AccountStateHolder = localSettingsRepository

    /**
     * Item order is fixed: filter row, empty footer, spaced transaction block, error item, loading
     * item. Each part is added only when its condition holds, e.g. no filter, no transactions and
     * networkState Error yield a single NetworkErrorItem.
     */
    fun buildItems(searchTransactionState : SearchTransactionState, filterState: FilterState): ArrayList<Any?> {
        val adapterItems = ArrayList<Any?>()

        val customTimeRangeState = filterState.customTimeRangeData
        // Each bound is formatted as dd.MM.yyyy only when set, so an open side of the range stays
        // null.
        val startDate = customTimeRangeState.startDate?.let { formatGermanDate("dd.MM.yyyy", it) }
        val endDate = customTimeRangeState.endDate?.let { formatGermanDate("dd.MM.yyyy", it) }

        val dateFilter = filterState.appliedDateFilter
        // Custom ranges pick the from, to or from-to text by which bounds are set; a custom range
        // with neither bound falls to null.
        val dateFilterText = when {
            dateFilter == DatePreset.CurrentMonth -> resourceProvider.getString(R.string.current_month)
            dateFilter == DatePreset.LastMonth -> resourceProvider.getString(R.string.last_month)
            dateFilter == DatePreset.Last90Days -> resourceProvider.getString(R.string.last_90_days)
            dateFilter == DatePreset.LastYear -> resourceProvider.getString(R.string.last_year)
            dateFilter == DatePreset.CustomTimeRange && (startDate != null) && (endDate == null) -> resourceProvider.getFormattedString(id = R.string.time_range_from, startDate)
            dateFilter == DatePreset.CustomTimeRange && (startDate == null) && (endDate != null) -> resourceProvider.getFormattedString(id = R.string.time_range_to, endDate)
            dateFilter == DatePreset.CustomTimeRange && (startDate != null) && (endDate != null) -> resourceProvider.getFormattedString(id = R.string.time_range_from_to, startDate, endDate)
            else -> null
        }

        val typeFilter = filterState.appliedTransactionTypeFilter
        val typeFilterText = when(typeFilter) {
            TransactionDirection.Incoming -> resourceProvider.getString(R.string.incoming_transactions)
            TransactionDirection.Outgoing -> resourceProvider.getString(R.string.outgoing_transactions)
            null -> null
        }

        // Both flags come from AccountStateHolder, not filterState: isDirty() drives the
        // same-owner chip, hasPendingUpdate() the saving chip.
        val sameOwnerFilterIsSet = localSettingsRepository.isDirty()
        val savingFilterIsSet = localSettingsRepository.hasPendingUpdate()

        // A non-null dateFilter adds the row even without text, e.g. CustomTimeRange with no dates
        // gives dateFilterSet false and a hidden date chip.
        if ((dateFilter != null) || (typeFilter != null) || sameOwnerFilterIsSet || savingFilterIsSet) {
            adapterItems += TransactionFilterData(
                dateFilterSet = (dateFilter != null) && (dateFilterText != null),
                typeFilterSet = (typeFilter != null) && (typeFilterText != null),
                sameOwnerFilterSet = sameOwnerFilterIsSet,
                savingFilterSet = savingFilterIsSet,
                dateText = dateFilterText,
                typeText = typeFilterText
            )
        }

        // The footer appears only for a finished, error-free search with no results.
        if (searchTransactionState.networkState == NetworkState.None && searchTransactionState.transactions.isEmpty()) {
            adapterItems += SpaceDelegateData(16)
            adapterItems += TransactionFooterItem()
        }

        val sortedTransactions = searchTransactionState.transactions.sortedByDescending { it.bookingDate }
        val adaptedTransactions = ArrayList<Any?>()
        sortedTransactions.forEachIndexed { index, transaction ->
            // A header is inserted before the first transaction of each day
            if (index <= 0 || !transaction.bookingDate.isSameDay(sortedTransactions[index - 1].bookingDate)) {
                // The second argument is false only for the topmost header.
                adaptedTransactions += TransactionHeaderData(transaction.bookingDate, index != 0, 12)
            }
            adaptedTransactions += TransactionData(
                transaction,
                searchTransactionState.showAccountNames,
                true,
                searchTransactionState.discreetModeEnabled,
                transaction.getTransferNote(resourceProvider)
            )
        }
        // Runs after all headers and rows are inserted, so it sees each item's final neighbours.
        adaptedTransactions.applyCornerTypes()

        if (adaptedTransactions.isNotEmpty()) {
            adapterItems += SpaceDelegateData(16)

            adapterItems.addAll(adaptedTransactions)

            adapterItems += SpaceDelegateData(16)
        }

        if (searchTransactionState.networkState == NetworkState.Error) {
            adapterItems += NetworkErrorItem()
        }
        // A first-page load shows a spacer and a full loading item; a pagination load only appends
        // NetworkData with isLoading set, below the listed rows.
        if (searchTransactionState.networkState == NetworkState.IsLoading) {
            if (!searchTransactionState.isPagination) {
                adapterItems.add(SpaceDelegateData(16))
                adapterItems += NetworkLoadingItem()
            } else {
                adapterItems += NetworkData(
                    isLoading = true,
                    isError = false
                )
            }
        }

        return adapterItems
    }
}
