/*
 * Passes the view model's button-enabled value to the next button's enabled state.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.payment.databinding.TransferAmountBinding3

class ProgressObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(buttonEnabled: Any?) {
        // A null value is passed through as is; a non-Boolean would fail the cast.
        setButtonEnabled(buttonEnabled as Boolean?, binding.nextButton)
    }
}
