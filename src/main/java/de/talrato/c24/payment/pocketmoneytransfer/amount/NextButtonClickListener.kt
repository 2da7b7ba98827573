/*
 * Confirms the entered amount when the next button is clicked, by launching the confirm coroutine
 * with the amount and transfer data.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.TransferAmountBinding3
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.ConfirmAmountCoroutine

class NextButtonClickListener(private val fragment: PocketMoneyTransferAmountFragment, private val binding: TransferAmountBinding3) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // The amount is read from the field at click time; null becomes 0.0.
        val transferAmount = binding.transferAmount.currentValue.value ?: 0.0
        val transferData = fragment.transferViewModel?.transferData
        with(viewModel) {
            // Started through launchSingleJob in viewModelScope, so the work survives the click
            // handler and stops when the view model is cleared.
            viewModelScope.launchSingleJob(
                block = ConfirmAmountCoroutine(
                    viewModel = viewModel,
                    amount = transferAmount,
                    transferData = transferData,
                ),
            )
        }
    }
}
