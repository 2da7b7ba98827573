/*
 * Keeps the SOFORT ident IBAN field in step with the fragment's view model. On each edit it stores
 * the space-free IBAN, clears the error state and works out again whether the button is enabled.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.security.databinding.AccountSofortIdentBinding

class IbanInputTextWatcher(
    private val fragment: InvestmentSofortIdentIbanFragment,
    private val binding: AccountSofortIdentBinding,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        // All spaces are removed, so "DE12 3456 78" is stored as "DE12345678" and counts as 10
        // characters.
        val iban = binding.ibanInput.getFullTrimmedText().toString().replace(" ", "")
        viewModel.errorMessage = iban
        viewModel.errorMessageState.value = null
        // The button is enabled only while isProcessing is true and the stored value is longer
        // than 2 characters.
        viewModel.buttonEnabledState.value = viewModel.isProcessing && (viewModel.errorMessage?.length ?: 0) > 2
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
