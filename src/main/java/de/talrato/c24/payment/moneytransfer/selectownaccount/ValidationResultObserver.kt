/*
 * Passes each validation result, null included, unchanged to the imported setButtonEnabled helper
 * together with the next button; how null is treated is left to that helper.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding

class ValidationResultObserver(
    private val binding: MoneyTransferOwnAccountBinding
) : Function1<Boolean?, Unit> {

    override fun invoke(isValid: Boolean?) {
        setButtonEnabled(isValid, binding.nextButton)
    }
}
