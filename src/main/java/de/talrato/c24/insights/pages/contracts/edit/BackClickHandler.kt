/*
 * Runs when back is pressed on the contract edit screen.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class BackClickHandler(private val viewModel: ContractEditViewModel) : Function0<Unit> by {
    /**
     * The click is tracked first, and then the back stack is popped through the view model's
     * navigation delegate.
     */
    viewModel.tracker.trackMatomoEvent("contractEdit", "click", "buttonBack")
    NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
}
