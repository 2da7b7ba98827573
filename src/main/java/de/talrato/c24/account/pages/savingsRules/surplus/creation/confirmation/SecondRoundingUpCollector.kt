/*
 * Renders each collected rule selection into the date selection row. A null emission is ignored,
 * so the item shown before stays on screen.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.talrato.c24.account.databinding.RuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.RuleSelectionData

internal class SecondRoundingUpCollector(
    private val binding: RuleSelectionBinding,
) : suspend (RuleSelectionData?) -> Unit {
    override suspend fun invoke(data: RuleSelectionData?) {
        data?.let { binding.dateSelection.showActionItem(it.actionIconIcon, it.title) }
    }
}
