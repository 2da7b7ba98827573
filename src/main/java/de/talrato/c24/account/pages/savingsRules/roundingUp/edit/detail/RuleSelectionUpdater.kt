/*
 * Binds the account-or-pocket row of the selection screen from each non-null value, taking the
 * pocket icon, bank logo URL and name from it.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.AccountSelectionData

/**
 * Updates the rule selection UI with the provided [ruleState].
 */
internal class RuleSelectionUpdater(
    private val binding: SavingsRuleSelectionBinding,
    private val fragment: RoundingUpRuleEditDetailFragment
) {
    /**
     * Null input is ignored. isJoint decides whether the logo is rounded, and the fragment's
     * imageLoader is read at each call rather than captured.
     */
    suspend operator fun invoke(ruleState: AccountSelectionData?) {
        ruleState?.let {
            binding.accountSelection.bindAccountOrPocket(
                pocketIconData = it.pocketIconData,
                accountBankLogoUrl = it.icon,
                name = it.accountName,
                shouldRoundLogo = it.isJoint,
                imageLoader = fragment.imageLoader
            )
        }
    }
}
