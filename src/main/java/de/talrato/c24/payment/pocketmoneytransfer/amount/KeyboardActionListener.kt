/*
 * Confirms the amount when the keyboard's action key is pressed, exactly as the next button does.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.TransferAmountBinding3
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.ConfirmAmountCoroutine

@Suppress("UNUSED_PARAMETER")
class KeyboardActionListener(private val fragment: PocketMoneyTransferAmountFragment, private val binding: TransferAmountBinding3) : (Int) -> Unit {
    override fun invoke(imeAction: Int) {
        val viewModel = fragment.viewModel
        // A null current value becomes 0.0, so the coroutine always gets a number.
        val transferAmount = binding.transferAmount.currentValue.value ?: 0.0
        // Null when the fragment has no transferViewModel; the coroutine is still launched with a
        // null transferData.
        val transferData = fragment.transferViewModel?.transferData
        with(viewModel) {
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
