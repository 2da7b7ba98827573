/*
 * Sets up the transactions screen from the navigation arguments. It parses the category ids,
 * stores the title and state on the view model, attaches three stream observers and derives the
 * vertical from the ids. The TransactionStateObserver instances read and replace
 * viewModel.transactionState, so the assignments here come before they are attached. The job ends
 * by requesting a refresh.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.extensions.IntListTypeToken
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryTransactionsFragmentArgs
import kotlinx.coroutines.CoroutineScope

class LoadTransactionsJob(
    private val viewModel: FinancialCategoryTransactionsViewModel,
    private val args: FinancialCategoryTransactionsFragmentArgs,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localSettings = viewModel.localSettingsRepository

        // The settings the page reads first: discreet mode, which the list rows follow.
        val discreetModeEnabled = localSettings.discreetModeEnabled()

        // The argument is a JSON array string, e.g. "[3200,1700]" parses to [3200, 1700]. require
        // throws only when parsing yields null, so an empty array passes.
        viewModel.categoryIdList =
            GsonInstrumentation.fromJson(Gson(), args.categoryIdList, IntListTypeToken().type) as List<Int>?
        require(viewModel.categoryIdList != null) { "Empty categoryIdList is provided. Must not be empty!" }

        viewModel.searchText = args.categoryName
        require(args.categoryName.isNotBlank()) { "Empty categoryName provided. Must not be empty!" }

        val calendarTimeSpan = viewModel.calendarTimeSpan.value
        // The repository receives the raw JSON string, not the parsed list.
        val sumOfCategory = viewModel.financialDataRepository.observeCategoryCashFlows(calendarTimeSpan, args.categoryIdList)
        viewModel.liveTransactions = sumOfCategory

        val transactionState = FinancialCategoryTransactionsState(
            viewModel.searchText,
            viewModel.categoryIdList,
            viewModel.app.getString(R.string.vertical_transactions_last_twelve_months),
            discreetModeEnabled = discreetModeEnabled
        )
        // Stored before any observer is attached, because each observer copies this state when it
        // fires.
        viewModel.transactionState = transactionState

        // mutableTransactions gets two sources: kind 0 for the category's transactions and kind 2,
        // below, for the cash-flow sum.
        viewModel.mutableTransactions.observeWithSource(viewModel.liveTransactions, TransactionStateObserver(viewModel, 0))

        viewModel.mutableLoadingState.observeWithSource(viewModel.liveTransactions, TransactionStateObserver(viewModel, 1))

        val calendarTimeSpan2 = viewModel.calendarTimeSpan.value
        val sumOfCashFlows = viewModel.financialDataRepository.observeCashFlows(viewModel.categoryIdList, calendarTimeSpan2)
        viewModel.mutableTransactions.observeWithSource(sumOfCashFlows, TransactionStateObserver(viewModel, 2))

        val categoryIdList = viewModel.categoryIdList

        // Category ids decide which vertical the transactions belong to
        val screenTracking = when {
            // The checks run in order and the first hit wins. [1700, 3200] gives INSURANCES
            // because 3200 is tested first, and [1300] gives CREDIT_FINANCING.
            categoryIdList.isNullOrEmpty() -> null
            categoryIdList.contains(3200) -> CategoryGroup.INSURANCES
            categoryIdList.contains(1700) -> CategoryGroup.POWER_GAS
            categoryIdList.contains(1600) -> CategoryGroup.DSL_MOBILE
            categoryIdList.contains(1400) || categoryIdList.contains(1300) -> CategoryGroup.CREDIT_FINANCING
            categoryIdList.contains(2000) -> CategoryGroup.INVESTMENT
            else -> null
        }

        viewModel.screenTracking = screenTracking

        // Only the credit and investment groups get their own title; null and every other group
        // use the generic one.
        val s = when (screenTracking) {
            CategoryGroup.CREDIT_FINANCING -> viewModel.app.getString(R.string.recurring_txs_credit_generic_title)
            CategoryGroup.INVESTMENT -> viewModel.app.getString(R.string.recurring_txs_money_generic_title)
            else -> viewModel.app.getString(R.string.recurring_txs_generic_title)
        }

        viewModel.searchQueryState.emit(s)

        // Called last, after every source is attached and the title is emitted.
        viewModel.refreshTransactions(true)
    }
}
