/*
 * A no-argument function object that pops the back stack to the savings rule overview;
 * CreateRuleAction passes it as its navigation fallback.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R

internal class NavigateToOverviewAction(
    private val viewModel: RoundingUpConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.run {
            popBackStackTo(R.id.savingsRuleOverviewFragment, false)
        }
    }
}
