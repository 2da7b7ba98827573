/*
 * Turns a tap on an account row into a FetchTransferDetailsCoroutine for the fragment's view
 * model, reading the view model from the fragment at tap time instead of holding a reference to
 * it.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.adapter.LegacyAccountSelectionAdapterCallbacks
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel.FetchTransferDetailsCoroutine
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class AccountSelectionClickListener(private val fragment: MoneyTransferAccountSelectionBottomSheetLegacyFragment) :
    LegacyAccountSelectionAdapterCallbacks {

    override fun onAccountSelected(item: TransferAccount) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            // Runs in viewModelScope, so the fetch lives as long as the view model rather than the
            // view.
            viewModelScope.launchSingleJob(
                block = FetchTransferDetailsCoroutine(
                    viewModel = viewModel,
                    item = item,
                )
            )
        }
    }

}
