/*
 * Mirrors each emitted loading flag onto the primary button through setLoading, leaving its
 * enabled state untouched here.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2

class PrimaryButtonLoadingState(
    val binding: SavingsRuleSelectionBinding2
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        binding.buttons.primaryButton.setLoading(isLoading)
    }
}
