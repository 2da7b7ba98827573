/*
 * Opens the transactions of the bottom sheet's contract through the view model's
 * insightsNavigationDelegate. The clicked view is ignored, and the id sent is always
 * viewModel.contractId. An empty id, for example "", turns the click into a no-op.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.view.View
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.AmountRaisedViewModel

internal class TransactionsClickHandler(
    private val fragment: AmountRaisedBottomSheetFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel: AmountRaisedViewModel = fragment.viewModel
        // Only navigate when a contract id is known
        if (viewModel.contractId.length > 0) {
            viewModel.insightsNavigationDelegate.navigateToContractTransactions(viewModel.contractId)
        }
    }
}
