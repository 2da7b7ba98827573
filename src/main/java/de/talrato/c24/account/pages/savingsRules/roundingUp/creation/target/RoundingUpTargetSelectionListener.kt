/*
 * Handles a tap on a target account. It writes the account's accountId into the nav-graph-shared
 * RoundingUpViewModel state. Then it pops back if the screen was opened from the overview, or
 * otherwise moves on to rule confirmation.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetSelectionDelegate
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.flow.update

class RoundingUpTargetSelectionListener(
    private val fragment: RoundingUpRuleCreationTargetFragment,
) : RoundingUpTargetSelectionDelegate {

    override fun onSelectionChanged(item: AccountData) {
        fragment.roundingUpViewModel.state.update { it.copy(accountId = item.accountId) }
        with(fragment.viewModel) {
            if (fromOverview) navigationDelegate.popBackStackTo()
            else accountNavigationDelegate.navigateToRoundingUpRuleConfirmation()
        }
    }
}
