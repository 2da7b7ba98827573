/*
 * Forwards clicks from the interest center transaction list to the fragment's view model. A
 * selected transaction is handled with a shared element transition tied to its row view. A retry
 * reloads the transactions. Each action starts as a coroutine through launchSingleJob on the view
 * model's scope.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.account.pages.interestCenter.accountTransaction.adapter.AccountTransactionListener
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.SingleTransactionType

internal class FragmentTransactionListener(
    private val fragment: InterestCenterAccountTransactionFragment,
) : AccountTransactionListener {
    override fun onTransactionSelected(
        transactionId: String?,
        transactionType: SingleTransactionType?,
        type: TransactionType,
        transactionView: View,
        data: TransactionHeaderData?,
    ) {
        // The lazy delegate is read only when a click arrives, which lets the fragment create this
        // listener as a field before its view model exists.
        val viewModel = fragment.viewModelDelegate.value

        // Built from the id, so a null id gives the name "transactionViewnull".
        val transitionName = "transactionView$transactionId"
        val extras = FragmentNavigatorExtras(transactionView to transitionName)

        with(viewModel) {
            viewModelScope.launchSingleJob {
                handleTransaction(
                    transactionType = type,
                    singleTransactionType = transactionType,
                    transactionId = transactionId,
                    extras = extras,
                    data = data,
                    hasShareableContent = false,
                )
            }
        }
    }

    /**
     * The page source argument is ignored, so every retry calls loadTransactions in the same way.
     */
    override fun onRetryClick(type: DashboardPageSource) {
        val viewModel = fragment.viewModelDelegate.value
        with(viewModel) {
            viewModelScope.launchSingleJob {
                loadTransactions()
            }
        }
    }
}
