/*
 * Turns the four combined flow values of the contract transactions screen into the adapter's item
 * list. combineTransactions reads the values by position, publishes the paging state and the count
 * title, and copies the values into the view model's state. listItems then builds the rows from
 * that state. The paging value and the state are written to the view model before anything is
 * emitted, so later reads see the latest combination.
 */
package de.talrato.c24.insights.pages.contracts.transactions.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.network.NetworkData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.transactions.TransactionData
import de.talrato.c24.base.delegates.transactions.TransactionHeaderData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity
import de.talrato.c24.insights.pages.contracts.transactions.TextProviderHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the state and title from the combined flow values and emits the resulting list items.
 */
internal suspend fun ContractTransactionsViewModel.combineTransactions(
    collector: FlowCollector<List<Any>>,
    args: Array<out Any?>,
) {
    // The positions follow the flow list built in onCreate (transactions, discreet mode, network
    // state, paging). The casts are unchecked, so reordering that list breaks these lines.
    val transactions: List<ContractTransactionsEntity> = args[0] as List<ContractTransactionsEntity>
    val discreetModeEnabled: Boolean = args[1] as Boolean
    val networkState: NetworkState = args[2] as NetworkState
    val paging: FinancialDataPaging? = args[3] as FinancialDataPaging?

    val transactionEntries: List<TransactionWithCategory> = transactions.map { it.transaction }

    pagingFlow.value = paging

    // Paging counts as cached data even when there are no rows, so an empty first page shows the
    // empty hint instead of the skeleton. The loading row shows while more pages exist and not all
    // rows are held; for example, totalCount 45, 20 rows and hasMore true give true.
    state = state.copy(
        transactions = transactionEntries,
        hasCachedData = transactionEntries.isNotEmpty() || paging != null,
        discreetModeEnabled = discreetModeEnabled,
        networkState = networkState,
        showPaginationLoading = paging != null && paging.hasMore && paging.totalCount != transactionEntries.size
    )

    // Without paging data, the title shows a count of 0.
    val totalCount = paging?.totalCount ?: 0

    titleFlow.value = app.getString(R.string.contracts_transactions_title, totalCount)

    collector.emit(state.listItems(contractTransactionsDataManager))
}

// Error tile, skeleton, empty hint or dated transaction rows, plus a loading row while paginating
private fun ContractTransactionsState.listItems(dataManager: TextProviderHolder): List<Any> =
    buildList {
        // The error tile is added on top of whatever the when below chooses.
        if (networkState == NetworkState.Error) {
            add(ErrorTileSmallDelegateData(type = DashboardPageSource.TRANSACTIONS))
        }

        when {
            !hasCachedData && networkState != NetworkState.Error -> {
                add(SkeletonItem(5))
            }

            hasCachedData && transactions.isEmpty() -> {
                val texts2 = dataManager.textProvider
                add(ListEmptyData(texts2.getFormattedString(R.string.contracts_transactions_empty, categoryName)))
            }

            else -> {
                // With an error and nothing cached, neither earlier branch matches. This branch
                // then sorts an empty list and adds no rows, which leaves only the error tile.
                val provider = dataManager.textProvider
                val transactionItems = ArrayList<Any>().apply {
                    val sortedTransactions = AccountScreenUtils.sortEntities(transactions)
                    for ((index, transaction) in sortedTransactions.withIndex()) {
                        // A header starts each new date
                        if (index <= 0 || transaction.sortDate != sortedTransactions[index - 1].sortDate) {
                            // The left test stops index - 1 from being read at 0. Dates A, A, B
                            // yield header A without a divider, two rows, header B with a divider,
                            // then one row.
                            add(TransactionHeaderData(date = transaction.sortDate, showDivider = index != 0))
                        }
                        val note = transaction.getNote(provider)
                        add(
                            TransactionData(
                                transaction = transaction,
                                showAccountNameInSubtitle = true,
                                showCategoryInSubtitle = false,
                                discreetModeEnabled = discreetModeEnabled,
                                purpose = note
                            )
                        )
                    }
                }
                // Called on the transaction section alone, before it joins the error tile and the
                // loading row.
                transactionItems.applyCornerTypes()
                addAll(transactionItems)
            }
        }

        if (showPaginationLoading) {
            add(NetworkData(isLoading = showPaginationLoading, isError = false))
        }
    }
