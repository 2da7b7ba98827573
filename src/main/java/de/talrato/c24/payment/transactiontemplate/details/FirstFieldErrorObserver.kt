/*
 * Shows or clears the error on the name input layout. Error display is enabled only for a
 * non-null, non-empty message.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class FirstFieldErrorObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val error = msg as String?
        binding.nameInputLayout.error = error
        binding.nameInputLayout.isErrorEnabled = !(error == null || error.isEmpty())
    }
}
