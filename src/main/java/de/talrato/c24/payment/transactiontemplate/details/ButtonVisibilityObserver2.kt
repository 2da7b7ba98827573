/*
 * Passes the emitted Boolean to MobileNumberVerificationHelpers.setButtonLoading for the save
 * button. The cast throws for null or for any value that is not a Boolean.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class ButtonVisibilityObserver2(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        MobileNumberVerificationHelpers.setButtonLoading(msg as Boolean, binding.saveButton)
    }
}
