/*
 * Submits the entered transfer amount when the next button is clicked, taking the same path as the
 * keyboard action; the clicked view is ignored.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import android.view.View
import de.talrato.c24.payment.databinding.TransferAmountBinding

class NextButtonClickHandler(
    private val fragment: MoneyTransferAmountFragment,
    private val binding: TransferAmountBinding,
) : (View) -> Unit {

    override fun invoke(view: View) {
        MoneyTransferAmountFragment.submitTransferAmount(
            fragment,
            binding,
        )
    }
}
