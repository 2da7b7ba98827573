/*
 * Passes the view model's loading flag to the next button's loading state.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.payment.databinding.TransferAmountBinding3

class LoadingObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(loading: Any?) {
        // Null is passed through as is; only a non-Boolean value would fail the cast.
        setButtonLoading(loading as Boolean?, binding.nextButton)
    }
}
