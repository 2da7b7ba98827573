/*
 * Enables or disables the save button through MobileNumberVerificationHelpers.setButtonEnabled
 * using the emitted Boolean. The cast throws for null or for any value that is not a Boolean.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class SubmitButtonObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        MobileNumberVerificationHelpers.setButtonEnabled(msg as Boolean, binding.saveButton)
    }
}
