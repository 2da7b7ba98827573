/*
 * Copies each buttonEnabled emission onto the save button, so the latest emitted value decides
 * whether the button is enabled.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.insights.databinding.BudgetCreateBinding

internal class SetButtonEnabledCoroutine(
    private val binding: BudgetCreateBinding
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(buttonEnabled: Boolean) {
        binding.saveButton.isEnabled = buttonEnabled
    }
}
