/*
 * Shows the given message as the IBAN field's error; a null message clears it.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import de.talrato.c24.account.databinding.IbanInputBinding

class InputErrorSetter(
    private val binding: IbanInputBinding
) : (String?) -> Unit {

    override fun invoke(errorMessage: String?) {
        binding.iban.error = errorMessage
    }
}
