/*
 * Binds a selected account or pocket into the target selection field, using the same arguments
 * RoundingUpSourceBinder uses for the source field, so both fields render the same way. A null
 * selection leaves the target unchanged.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData

class RoundingUpTargetBinder(
    val binding: SavingsRuleSelectionBinding2,
    val fragment: SurplusRuleEditDetailFragment
) : suspend (AccountSelectionData?) -> Unit {
    override suspend fun invoke(accountSelection: AccountSelectionData?) {
        if (accountSelection != null) {
            binding.targetSelection.bindAccountOrPocket(
                accountSelection.pocketIconData,
                accountSelection.icon,
                accountSelection.accountName,
                accountSelection.isJoint,
                fragment.imageLoaderLazy.value
            )
        }
    }
}
