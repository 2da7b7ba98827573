/*
 * Passes each nullable loading flag, including null, unchanged to setButtonEnabled together with
 * the next button.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.payment.databinding.TransferAmountBinding

internal class LoadingFlagObserver(private val binding: TransferAmountBinding) : (Boolean?) -> Unit {

    override fun invoke(isLoading: Boolean?) {
        setButtonEnabled(isLoading, binding.nextButton)
    }
}
