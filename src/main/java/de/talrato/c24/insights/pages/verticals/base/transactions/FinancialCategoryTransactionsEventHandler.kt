/*
 * Routes adapter callbacks to the owning fragment. Retry and error-tile actions both trigger a
 * non-forced refresh whatever the error source. A selected transaction opens the
 * single-transaction screen with a shared-element transition.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint

class FinancialCategoryTransactionsEventHandler(private val fragment: FinancialCategoryTransactionsFragment) : FinancialTransactionsAdapter {

    override fun onRetry() {
        fragment.viewModel.refreshTransactions(forceRefresh = false)
    }

    override fun onErrorAction(type: DashboardPageSource) {
        fragment.viewModel.refreshTransactions(forceRefresh = false)
    }

    override fun onTransactionSelected(
        transactionId: String?,
        singleTransactionType: SingleTransactionType?,
        type: TransactionType,
        transactionView: View,
        data: TransactionHeaderData?
    ) {
        with(fragment) {
            // The transition name is "transactionView" plus the id, and it must match the name the
            // target screen expects for the shared element.
            val extras = FragmentNavigatorExtras(transactionView to "transactionView$transactionId")

            // A null transactionId does nothing at all: no tracking update and no navigation.
            transactionId?.let {
                // Tracking is updated before navigating so the screen change is recorded first.
                viewModel.updateTrackingScreen()
                navigationDelegate.navigateToSingleTransactionView(
                    it,
                    type,
                    extras,
                    SingleTransactionEntryPoint.Vertical,
                    data
                )
            }
        }
    }
}
