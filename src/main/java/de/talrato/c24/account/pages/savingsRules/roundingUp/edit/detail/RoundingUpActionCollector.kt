/*
 * Shows an action item with the received icon and title in the amount selection view; a null value
 * is skipped and leaves the view untouched.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData

internal class RoundingUpActionCollector(
    private val binding: SavingsRuleSelectionBinding
) {
    suspend operator fun invoke(action: RuleSelectionData?) {
        action?.let {
            binding.amountSelection.showActionItem(it.actionIconIcon, it.title)
        }
    }
}
