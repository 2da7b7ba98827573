/*
 * Reacts to focus changes on the receiver form. Gaining focus while the name field holds it clears
 * the fragment's pending-request flag and starts a cancellable salary-split update with the name
 * text. Every other case hides the loading indicator.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.UpdateSalarySplitAction

internal class FocusChangeObserver(
    private val binding: ReceiverDetailsBinding,
    private val fragment: MoneyTransferStartFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus && binding.receiverName.isFocused) {
            // Clearing the flag lets InputTextWatcher start updates again on later edits.
            fragment.hasPendingRequest = false
            with(fragment.viewModel) {
                viewModelScope.launchSingleCancellableJob(
                    block = UpdateSalarySplitAction(
                        viewModel = this,
                        text = binding.receiverName.text,
                    ),
                )
            }
        } else {
            fragment.viewModel.setLoadingVisible(isLoading = false)
        }
    }

}
