/*
 * Reflects a creation confirmation error flag on the selection form. On error it shows a message
 * on the target field, calls showError on the source field with no message and disables the
 * primary button. Otherwise it clears both fields' errors and enables the button again.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2

class CreationConfirmationHandler(
    val binding: SavingsRuleSelectionBinding2,
    val fragment: SurplusRuleEditDetailFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasError: Boolean) {
        if (hasError) {
            binding.targetSelection.showError(
                fragment.getString(R.string.surplus_creation_confirmation_error),
                true
            )
            binding.sourceSelection.showError(null, false)
        } else {
            binding.targetSelection.clearError()
            binding.sourceSelection.clearError()
        }
        binding.buttons.primaryButton.isEnabled = !hasError
    }
}
