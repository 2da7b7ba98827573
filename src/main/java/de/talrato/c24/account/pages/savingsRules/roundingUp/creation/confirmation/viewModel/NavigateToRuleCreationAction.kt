/*
 * A no-argument function object that pops the back stack to the rounding-up rule creation graph;
 * ShowCancelDialogAction uses it as the positive-button callback.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R

internal class NavigateToRuleCreationAction(
    private val viewModel: RoundingUpConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.run {
            popBackStackTo(R.id.nav_graph_rounding_up_rule_creation)
        }
    }
}
