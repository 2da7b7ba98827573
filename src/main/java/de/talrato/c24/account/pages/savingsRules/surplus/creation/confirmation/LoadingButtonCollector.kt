/*
 * Mirrors each collected loading flag onto the primary button, switching it into or out of its
 * loading state.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.talrato.c24.account.databinding.RuleSelectionBinding

internal class LoadingButtonCollector(
    private val binding: RuleSelectionBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        binding.buttons.primaryButton.setLoading(isLoading)
    }
}
