/*
 * Binds each collected account selection into the target selection row as an account or a pocket.
 * It uses the fragment's image loader for the icon.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import de.talrato.c24.account.databinding.RuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData

internal class TargetSelectionBinder(
    private val binding: RuleSelectionBinding,
    private val fragment: SurplusRuleCreationConfirmationFragment,
) : suspend (AccountSelectionData?) -> Unit {
    override suspend fun invoke(data: AccountSelectionData?) {
        // A null emission skips binding entirely, so the row keeps whatever it showed before.
        data?.let {
            with(binding.targetSelection) {
                // Reads fragment.imageLoader at each emission, so the fragment must be able to
                // supply its loader whenever this collector runs.
                bindAccountOrPocket(
                    it.pocketIconData,
                    it.icon,
                    it.accountName,
                    it.isJoint,
                    fragment.imageLoader,
                )
            }
        }
    }
}
