/*
 * Sets the primary button's enabled flag from each boolean received; false disables it until a
 * later true arrives.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding

internal class EnabledButtonCollector(
    private val binding: SavingsRuleSelectionBinding
) {
    suspend operator fun invoke(enabled: Boolean) {
        binding.buttons.primaryButton.isEnabled = enabled
    }
}
