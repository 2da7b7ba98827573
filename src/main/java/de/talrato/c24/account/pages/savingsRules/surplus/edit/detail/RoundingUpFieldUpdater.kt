/*
 * Writes a rule selection's icon and title into the date selection field's summary; a null
 * selection is ignored, so the previous summary stays in place.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData

class RoundingUpFieldUpdater(
    val binding: SavingsRuleSelectionBinding2
) : suspend (RuleSelectionData?) -> Unit {
    override suspend fun invoke(ruleSelection: RuleSelectionData?) {
        if (ruleSelection != null) {
            binding.dateSelection.setSummary(ruleSelection.actionIconIcon, ruleSelection.title)
        }
    }
}
