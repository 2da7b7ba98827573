/*
 * Submits the entered transfer amount when the amount field's keyboard action fires; the action
 * code is ignored, so every action submits.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.c24.payment.databinding.TransferAmountBinding

class KeyboardActionHandler(
    private val fragment: MoneyTransferAmountFragment,
    private val binding: TransferAmountBinding,
) : (Int) -> Unit {

    override fun invoke(action: Int) {
        MoneyTransferAmountFragment.submitTransferAmount(
            fragment,
            binding,
        )
    }
}
