/*
 * Switches the next button between a save label and a next label from a Boolean save-mode value.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.TransferAmountBinding3

class SaveModeObserver(
    private val binding: TransferAmountBinding3,
    private val fragment: PocketMoneyTransferAmountFragment,
    private val dataBinding: TransferAmountBinding3,
) : (Any?) -> Unit {
    override fun invoke(isSaveMode: Any?) {
        // The value must be a non-null Boolean, or the cast throws.
        if (isSaveMode as Boolean) {
            binding.nextButton.text = fragment.getString(R.string.save)
            // Hides the toolbar's close button in save mode only; the else branch does not show it
            // again.
            dataBinding.customToolbar.setClosingXVisible(false)
        } else {
            binding.nextButton.text = fragment.getString(R.string.next)
        }
    }
}
