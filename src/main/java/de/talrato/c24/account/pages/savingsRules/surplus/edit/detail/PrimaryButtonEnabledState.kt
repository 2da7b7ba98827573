/*
 * Applies each emitted flag directly to the primary button's enabled state;
 * CreationConfirmationHandler also writes this property, so whichever runs last wins.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2

class PrimaryButtonEnabledState(
    val binding: SavingsRuleSelectionBinding2
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEnabled: Boolean) {
        binding.buttons.primaryButton.isEnabled = isEnabled
    }
}
