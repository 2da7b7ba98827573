/*
 * Works like RoundingUpFieldUpdater but fills the amount selection field: the icon and title of a
 * non-null rule selection become its summary, and a null one is skipped.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData

class RoundingUpSummaryBinder(
    val binding: SavingsRuleSelectionBinding2
) : suspend (RuleSelectionData?) -> Unit {
    override suspend fun invoke(ruleSelection: RuleSelectionData?) {
        if (ruleSelection != null) {
            binding.amountSelection.setSummary(ruleSelection.actionIconIcon, ruleSelection.title)
        }
    }
}
