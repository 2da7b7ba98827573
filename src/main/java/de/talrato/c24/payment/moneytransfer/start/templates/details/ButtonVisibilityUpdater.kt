/*
 * Switches the template form for one boolean: true hides the IBAN, amount, purpose and save
 * controls, and false shows them and hides the auto-suggest card.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.details

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class ButtonVisibilityUpdater(private val binding: TransactionTemplateBinding) : (Boolean) -> Unit {
    override fun invoke(autoSuggestActive: Boolean) {
        binding.apply {
            // The card is only ever hidden here, so with true it keeps whatever visibility it had.
            if (!autoSuggestActive) autoSuggestCardView.isVisible = autoSuggestActive
            ibanInputLayout.isVisible = !autoSuggestActive
            amount.isVisible = !autoSuggestActive
            purposeInputLayout.isVisible = !autoSuggestActive
            saveButton.isVisible = !autoSuggestActive
        }
    }
}
