/*
 * Turns the collected submit error flag into error display on the selection rows and into the
 * enabled state of the primary button.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.RuleSelectionBinding

internal class SubmitErrorCollector(
    private val binding: RuleSelectionBinding,
    private val fragment: SurplusRuleCreationConfirmationFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(error: Boolean) {
        // On error, only the target row shows the message; the source row's error is explicitly
        // hidden rather than cleared.
        if (error) {
            with(binding) {
                targetSelection.showError(
                    errorText = fragment.getString(R.string.surplus_creation_confirmation_error),
                    isVisible = true,
                )
                sourceSelection.showError(errorText = null, isVisible = false)
            }
        } else {
            with(binding) {
                targetSelection.clearError()
                sourceSelection.clearError()
            }
        }

        // Runs in both branches, so the button is enabled exactly when the flag is false; for
        // example, true leaves it disabled.
        binding.buttons.primaryButton.isEnabled = !error
    }
}
