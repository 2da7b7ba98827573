/*
 * Callback that pops the back stack to the surplus rule creation graph through the view model's
 * navigator; it serves as the cancel dialog's positive action.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

class NavigateToSurplusRuleCreationGraphAction(private val viewModel: SurplusRuleCreationDateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(R.id.nav_graph_surplus_rule_creation)
    }
}
