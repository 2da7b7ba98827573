/*
 * Turns the all-transactions screen's component states into the flat list of row items the screen
 * displays. map first hands any pagination to the view model and derives one loading state from
 * the network flags. It then bundles everything into a BankingAllTransactionsState, emits on
 * refreshEvents, and lets buildItems walk that state from top to bottom. Rows always come in the
 * same order: filter chips, a reload indicator, the planned transactions block, day-grouped
 * transactions, a spacer and a footer chosen by the loading state. buildItems reads and writes
 * itemsBuilder.wasPlannedTransactionListShown, so consecutive calls share that flag.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyListPositions
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.network.NetworkData
import de.talrato.c24.base.delegates.network.NetworkLoadingItem
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.transactions.PlannedTransactionData2
import de.talrato.c24.base.delegates.transactions.PlannedTransactionData
import de.talrato.c24.base.delegates.transactions.PlannedTransactionHeaderData
import de.talrato.c24.base.delegates.transactions.PlannedTransactionSufficientBalanceData
import de.talrato.c24.base.delegates.transactions.TransactionSummaryItem as PlannedTransactionsEmptyData
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.delegates.transactions.TransactionHeaderData
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.pages.banking.allTransactions.ScheduledTransactionComparator as PlannedTransactionsComparator
import de.talrato.c24.pages.banking.allTransactions.data.AllTransactionAccountState
import de.talrato.c24.pages.banking.allTransactions.data.AllTransactionViewState
import de.talrato.c24.pages.banking.allTransactions.data.BankingAllTransactionsState
import de.talrato.c24.pages.banking.allTransactions.data.FilterComponentState
import de.talrato.c24.pages.banking.allTransactions.data.ListState
import de.talrato.c24.pages.banking.allTransactions.data.PlannedTransactionsComponentState
import de.talrato.c24.pages.banking.allTransactions.data.TransactionsComponentState
import de.talrato.c24.pages.banking.allTransactions.delegates.SameItemAdapterDelegate
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.TransactionDirection
import de.talrato.c24.payment.search.delegates.TransactionFilterData
import org.koin.core.component.get

/**
 * Keeps no state of its own. The view model is used for its pagination, refresh events, items
 * builder and the AppConfigRepository resolved through Koin.
 */
internal class BankingAllTransactionsStateMapper(private val viewModel: AllTransactionsViewModel) {
    suspend fun map(
        transactionsComponentState: TransactionsComponentState,
        filterComponentState: FilterComponentState,
        allTransactionAccountState: AllTransactionAccountState,
        plannedTransactionsComponentState: PlannedTransactionsComponentState,
        isDiscretModeEnabled: Boolean
    ): List<Any> {
        // Pagination is handed over before any mapping happens. When it is null, the view model's
        // pagination is left as it was.
        transactionsComponentState.pagination?.also {
            viewModel.applyPagination(pagination = it)
        }

        val hasTransactions = transactionsComponentState.transactions.isNotEmpty()
        val isNetworkLoading = transactionsComponentState.networkState.isLoading()
        val isLoadingFirstPage = transactionsComponentState.isLoadingFirstPage

        // The when branches are checked in order and the first match wins. Traces: loading a later
        // page gives PaginationLoading even with rows present. Loading the first page with rows
        // gives ListReloading, and with no rows gives CardLoading. Not loading with no rows gives
        // Empty. Not loading with rows gives None.
        val bankingAllTransactionsState = BankingAllTransactionsState(
            allTransactionAccountState = allTransactionAccountState,
            filterComponentState = filterComponentState,
            transactionsComponentState = transactionsComponentState,
            plannedTransactionsComponentState = plannedTransactionsComponentState,
            allTransactionViewState = AllTransactionViewState(
                isDiscretModeEnabled = isDiscretModeEnabled,
                allTransactionLoadingState = when {
                    // Pagination loading - fetching next page
                    isNetworkLoading && !isLoadingFirstPage -> ListState.PaginationLoading

                    // List reloading - refreshing with existing data visible
                    isNetworkLoading && isLoadingFirstPage && hasTransactions -> ListState.ListReloading

                    // Card loading - initial load with no data
                    isNetworkLoading && !hasTransactions -> ListState.CardLoading

                    // Empty state - no transactions available
                    !isNetworkLoading && !hasTransactions -> ListState.Empty

                    // Default state
                    else -> ListState.None
                }
            ),
            isCategoryChangeAuthHoldFCActive = viewModel.get<AppConfigRepository>().run {
                // This flag is true only when the feature is neither visible nor blocked in the
                // app config. The transactions flag below follows the same pattern.
                !isFeatureVisible(FeatureEnum.CategoryChangeAuthHold) &&
                        !isFeatureBlocked(FeatureEnum.CategoryChangeAuthHold)
            },
            isCategoryChangeTransactionsFCActive = viewModel.get<AppConfigRepository>().run {
                !isFeatureVisible(FeatureEnum.CategoryChangeTransactions) &&
                        !isFeatureBlocked(FeatureEnum.CategoryChangeTransactions)
            },
        )

        // The refresh event goes out on every call, after the state is assembled and before the
        // items are built, whether or not anything changed.
        viewModel.refreshEvents.emit(Unit)
        return buildItems(bankingAllTransactionsState)
    }

    /**
     * Appends rows in screen order into one list. Each section checks its own condition, so any
     * section can be absent. Spacers are added between sections, not inside them.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun buildItems(state: BankingAllTransactionsState): List<Any> {
        val itemsBuilder = viewModel.itemsBuilder
        val textProvider = itemsBuilder.textProvider
        val itemReferenceList = mutableListOf<Any>()
        val filterComponentState = state.filterState.filterState

        val dateRange = filterComponentState.customTimeRangeData
        // Dates are formatted as day.month.year. A missing start or end stays null, and that
        // decides which custom range text is picked below.
        val formattedDateRangeStart = dateRange.startDate?.let { formatDateWithPattern("dd.MM.yyyy", it) }
        val formattedDateRangeEnd = dateRange.endDate?.let { formatDateWithPattern("dd.MM.yyyy", it) }

        // Only custom ranges depend on the dates. A start alone uses the from text, an end alone
        // uses the to text, and both use the from-to text. Neither date, or a null preset, gives
        // null.
        val selectedDatePresetString =  when (filterComponentState.selectedDatePreset) {
            DatePreset.CurrentMonth -> textProvider.getString(R.string.current_month)
            DatePreset.LastMonth -> textProvider.getString(R.string.last_month)
            DatePreset.Last90Days -> textProvider.getString(R.string.last_90_days)
            DatePreset.LastYear -> textProvider.getString(R.string.last_year)
            DatePreset.CustomTimeRange -> {
                when {
                    formattedDateRangeStart != null && formattedDateRangeEnd == null ->
                        textProvider.getFormattedString(R.string.time_range_from, formattedDateRangeStart)

                    formattedDateRangeStart == null && formattedDateRangeEnd != null ->
                        textProvider.getFormattedString(R.string.time_range_to, formattedDateRangeEnd)

                    formattedDateRangeStart != null && formattedDateRangeEnd != null ->
                        textProvider.getFormattedString(R.string.time_range_from_to, formattedDateRangeStart, formattedDateRangeEnd)

                    // This case covers when the preset is CustomTimeRange but dates are not yet set.
                    else -> null
                }
            }
            else -> null
        }

        // A null direction and any direction other than incoming or outgoing give no text.
        val transactionFilterString = when (filterComponentState.selectedTransactionTypeFilter) {
            null -> null
            TransactionDirection.Incoming -> textProvider.getString(R.string.incoming_transactions)
            TransactionDirection.Outgoing -> textProvider.getString(R.string.outgoing_transactions)
            else -> null
        }

        // The filter row appears when any filter is active, including the two local exclusions
        // that have no text of their own.
        if (
            filterComponentState.selectedDatePreset != null ||
            filterComponentState.selectedTransactionTypeFilter != null ||
            filterComponentState.localFilterState.excludeSameOwner ||
            filterComponentState.localFilterState.excludeSavingRules
        ) {
            // dateFilterSet and typeFilterSet also need a text. So a custom range with no dates
            // set reports no date filter even though the preset is selected.
            addItem(
                itemReferenceList = itemReferenceList,
                item = TransactionFilterData(
                    dateFilterSet = filterComponentState.selectedDatePreset != null && selectedDatePresetString != null,
                    typeFilterSet = filterComponentState.selectedTransactionTypeFilter != null && transactionFilterString != null,
                    sameOwnerFilterSet = filterComponentState.localFilterState.excludeSameOwner,
                    savingFilterSet = filterComponentState.localFilterState.excludeSavingRules,
                    dateText = selectedDatePresetString,
                    typeText = transactionFilterString
                )
            )
        }

        // During a first-page reload with rows already present, the network indicator goes above
        // the list. The footer switch below adds nothing for ListReloading.
        if (state.allTransactionViewState.allTransactionLoadingState == ListState.ListReloading) {
            itemReferenceList.add(
                NetworkData(
                    isLoading = state.transactionsComponentState.networkState.isLoading(),
                    isError = state.transactionsComponentState.networkState.isError()
                )
            )
        }

        val plannedTransactionsState = state.plannedTransactionsComponentState
        // True when either planned list has entries.
        val isFilteredPlannedTransactions =
            plannedTransactionsState.scheduledTransactions.isNotEmpty() ||
                    plannedTransactionsState.directDebitTransactions.isNotEmpty()

        val transactions = state.transactionsComponentState.transactions
        val hasTransactions = transactions.isNotEmpty()
        val isSearchQueryBlank = state.filterState.searchQuery.isBlank()
        val accountState = state.allTransactionAccountState

        // The planned block needs both entries and the shown flag. Otherwise the loaded-but-empty
        // branch below may add a summary row.
        if (isFilteredPlannedTransactions && plannedTransactionsState.arePlannedTransactionShown) {
            addItem(itemReferenceList, SpaceDelegateData(space = 16))

            // Hint listing the accounts and pockets whose balance does not cover the planned transactions
            val insufficientBalanceHint =
                if (accountState.accountList.any { it.hasSufficientBalance == false } ||
                    accountState.pockets.any { it.hasSufficientBalance == false }
                ) {
                    // Only entries whose hasSufficientBalance is exactly false are named, so null
                    // counts as sufficient. Joint is checked before shared, so an account that is
                    // both gets the joint prefix.
                    val insufficientAccounts = accountState.accountList.filter { it.hasSufficientBalance == false }.map {
                        when {
                            it.isJointAccount -> textProvider.getFormattedString(R.string.all_transactions_not_sufficent_joint_account_prefix, it.name)
                            it.isShared -> textProvider.getFormattedString(R.string.all_transactions_not_sufficent_shared_account_prefix, it.name)
                            else -> it.name
                        }
                    }
                    // Each pocket is named with the account whose accountNumber matches its
                    // parentAccountNumber. If no account matches, null is passed for that
                    // argument.
                    val insufficientPockets = accountState.pockets.filter { it.hasSufficientBalance == false }.map {
                        textProvider.getFormattedString(R.string.all_transactions_not_sufficent_pocket_prefix, it.name, accountState.accountList.firstOrNull { account -> account.accountNumber == it.parentAccountNumber }?.name)
                    }
                    // All names are joined with the default comma separator into one hint. The
                    // empty string in the else branch means there is no hint, which is tested with
                    // isNotEmpty below.
                    textProvider.getFormattedString(
                        R.string.all_transaction_scheduled_exclamation_hint,
                        (insufficientAccounts + insufficientPockets).joinToString()
                    )
                } else {
                    ""
                }

            val plannedTransactionItems = mutableListOf<Any>()
            // The list stays collapsed while a search query is entered, even if the user expanded
            // it.
            val showPlannedTransactionList =
                plannedTransactionsState.isPlannedTransactionListExpanded && isSearchQueryBlank
            val hasInsufficientBalanceHint = insufficientBalanceHint.isNotEmpty()
            val wasPlannedTransactionListShown = itemsBuilder.wasPlannedTransactionListShown
            // The items builder remembers the last rendered expanded state. Because the values are
            // Booleans that differ, flipping the stored one stores the new state. Example: stored
            // false, now expanded with a blank query, so the header gets changed = true and the
            // flag becomes true. The next call with the same state sees no change.
            val hasExpandedStateChanged = showPlannedTransactionList != wasPlannedTransactionListShown
            if (hasExpandedStateChanged) {
                itemsBuilder.wasPlannedTransactionListShown = !wasPlannedTransactionListShown
            }
            plannedTransactionItems.add(
                PlannedTransactionHeaderData(showPlannedTransactionList, hasExpandedStateChanged, hasInsufficientBalanceHint)
            )

            // Scheduled and direct-debit entries are merged and ordered by one comparator. When
            // the list is expanded, the standing order row always closes it.
            if (showPlannedTransactionList) {
                (plannedTransactionsState.scheduledTransactions + plannedTransactionsState.directDebitTransactions)
                    .sortedWith(PlannedTransactionsComparator())
                    .forEach { plannedTransaction ->
                        plannedTransactionItems.add(
                            PlannedTransactionData2(plannedTransaction, state.allTransactionViewState.isDiscretModeEnabled)
                        )
                    }
                // The standing order row is told whether the scheduled transactions feature is
                // hidden.
                val isScheduledTransactionsFeatureHidden =
                    !itemsBuilder.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ScheduledTransactions)
                plannedTransactionItems.add(
                    PlannedTransactionData(PlannedTransactionEnum.STANDING_ORDER, isScheduledTransactionsFeatureHidden)
                )
            }

            // Positions are applied to the planned block on its own, before it joins the full
            // list, separately from the transaction block.
            plannedTransactionItems.applyListPositions()
            itemReferenceList.addAll(plannedTransactionItems)
            if (insufficientBalanceHint.isNotEmpty()) {
                // The balance hint comes after the planned rows, so it appears whether the list is
                // expanded or collapsed.
                addItem(itemReferenceList, PlannedTransactionSufficientBalanceData(insufficientBalanceHint))
            }
            addItem(itemReferenceList, SpaceDelegateData(space = 8))
        } else if (plannedTransactionsState.isPlannedTransactionsLoaded && plannedTransactionsState.arePlannedTransactionShown) {
            // Loaded but empty planned lists get a summary row framed by the same spacers. Before
            // loading finishes, neither branch adds anything.
            addItem(itemReferenceList, SpaceDelegateData(space = 16))
            addItem(itemReferenceList, PlannedTransactionsEmptyData())
            addItem(itemReferenceList, SpaceDelegateData(space = 8))
        }

        if (hasTransactions) {
            addItem(itemReferenceList, SpaceDelegateData(space = 16))
            val transactionItems = mutableListOf<Any>()
            transactions.forEachIndexed { index, transaction ->
                // A date header starts every new booking day
                if (index <= 0 || !transaction.date.isSameDay(transactions[index - 1].date)) {
                    // The index check runs first, so transactions[index - 1] is never read for the
                    // first row. Example: days A, A, B give headers before rows 0 and 2. The
                    // second argument is false only for the first header.
                    transactionItems.add(TransactionHeaderData(transaction.date, index != 0, 12))
                }
                // Account info is shown when there is more than one account or at least one
                // pocket. The value is the same for every row.
                val showAccountInfo = accountState.accountList.size > 1 || accountState.pockets.isNotEmpty()
                // Authorization holds take their permission from a separate state flag than other
                // transactions.
                val isCategoryChangeAllowed = if (transaction.internalTransactionType == TransactionType.AuthorizationHolds) {
                    state.isCategoryChangeAuthForEveryChange
                } else {
                    state.isCategoryChangeAuthForEveryTransaction
                }
                val subtitle = transaction.getNote(textProvider)
                // A row is editable only when its category is a spending category and the
                // permission above allows the change.
                val isEditable = transaction.isSpendingsCategory(textProvider) && isCategoryChangeAllowed
                transactionItems.add(
                    TransactionData(
                        transaction,
                        showAccountInfo,
                        true,
                        state.allTransactionViewState.isDiscretModeEnabled,
                        subtitle,
                        isEditable
                    )
                )
            }
            // Positions are applied to the transaction block alone, after all headers and rows are
            // in it.
            transactionItems.applyListPositions()
            itemReferenceList.addAll(transactionItems)
        }

        // This spacer is added in every case, even when there are no transactions.
        addItem(itemReferenceList, SpaceDelegateData(space = 16))

        // The footer depends on the loading state. ListReloading falls through to else because its
        // indicator was already added at the top.
        when (state.allTransactionViewState.allTransactionLoadingState) {
            ListState.Empty -> {
                // The empty text switches to the search variant when a direction filter or a
                // search query is set. The date preset and the local exclusions do not affect it.
                val emptyText =
                    if (state.filterState.filterState.selectedTransactionTypeFilter == null && state.filterState.searchQuery.isBlank()) {
                        textProvider.getString(R.string.overview_transactions_empty)
                    } else {
                        textProvider.getString(R.string.transaction_search_empty_list)
                    }
                addItem(itemReferenceList, ListEmptyData(emptyText))
            }

            ListState.CardLoading -> addItem(itemReferenceList, NetworkLoadingItem())

            ListState.PaginationLoading -> addItem(
                itemReferenceList,
                NetworkData(
                    isLoading = state.transactionsComponentState.networkState.isLoading(),
                    isError = state.transactionsComponentState.networkState.isError()
                )
            )

            ListState.SkeletonLoading -> addItem(itemReferenceList, SameItemAdapterDelegate())

            // With nothing loading and rows present, the list ends with a spacer of default size.
            ListState.None -> addItem(itemReferenceList, SpaceDelegateData())

            else -> Unit
        }
        return itemReferenceList
    }

    /**
     * Appends the item to the given list and returns nothing.
     */
    private fun addItem(itemReferenceList: MutableList<Any>, item: Any) {
        itemReferenceList.add(item)
    }
}
