/*
 * Handles adapter callbacks on the transactions screen by casting the fragment's view model to
 * ContractTransactionsViewModel. Selecting a transaction tracks a click event and, when the id is
 * non-null, opens the single-transaction view with a shared-element transition. Error actions
 * reload the transactions through launchSingleJob, and retries load the next page with a plain
 * launch.
 */
package de.talrato.c24.insights.pages.contracts.transactions

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.insights.pages.contracts.transactions.adapter.TransactionsAdapterListener
import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.ContractTransactionsViewModel
import kotlinx.coroutines.launch
import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.loadNextPage

class ContractTransactionsListener(
    private val fragment: ContractTransactionsFragment
) : TransactionsAdapterListener {
    override fun onTransactionSelected(
        transactionId: String?,
        singleTransactionType: SingleTransactionType?,
        type: TransactionType,
        transactionView: View,
        data: TransactionHeaderData?
    ) {
        val vm = fragment.viewModel as ContractTransactionsViewModel

        // The transition name is "transactionView" followed by the id, so id "42" gives
        // "transactionView42".
        val transitionName = "transactionView$transactionId"
        val extras = FragmentNavigatorExtras(transactionView to transitionName)

        vm.tracker.trackMatomoEvent(
            "contractTransactions",
            "click",
            "transactionDetailView",
        )
        // The tracking event above is sent even when the id is null; only the navigation is
        // skipped.
        if (transactionId == null) return
        vm.navigationDelegate.navigateToSingleTransactionView(
            transactionId,
            type,
            extras,
            SingleTransactionEntryPoint.Contracts,
            data,
        )
    }

    override fun onErrorAction(type: DashboardPageSource) {
        val vm = fragment.viewModel as ContractTransactionsViewModel
        with(vm) {
            vm.viewModelScope.launchSingleJob {
                vm.loadTransactions()
            }
        }
    }

    override fun onRetry() {
        val vm = fragment.viewModel as ContractTransactionsViewModel
        vm.viewModelScope.launch {
            // loadNextPage is a top-level extension imported from the viewmodel package, not a
            // member of the view model.
            vm.loadNextPage()
        }
    }
}
