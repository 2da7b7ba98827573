/*
 * Binds a selected account or pocket into the source selection field from its pocket icon data,
 * icon, name and joint flag, plus the fragment's image loader. It mirrors RoundingUpTargetBinder
 * apart from the field it fills. A null selection leaves the field as it was.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData

class RoundingUpSourceBinder(
    val binding: SavingsRuleSelectionBinding2,
    val fragment: SurplusRuleEditDetailFragment
) : suspend (AccountSelectionData?) -> Unit {
    override suspend fun invoke(accountSelection: AccountSelectionData?) {
        if (accountSelection != null) {
            binding.sourceSelection.bindAccountOrPocket(
                accountSelection.pocketIconData,
                accountSelection.icon,
                accountSelection.accountName,
                accountSelection.isJoint,
                fragment.imageLoaderLazy.value
            )
        }
    }
}
