/*
 * Turns the primary button's loading state on or off to match each boolean received.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding

internal class LoadingButtonCollector(
    private val binding: SavingsRuleSelectionBinding
) {
    suspend operator fun invoke(loading: Boolean) {
        binding.buttons.primaryButton.setLoading(loading)
    }
}
