/*
 * Back handler that reads the fragment's view model on each call and passes NavigateBackAction as
 * the fallback to popBackStackToPreviousEntryOrElse.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.NavigateBackAction

class BackNavigationAction(private val fragment: AccountPlanChangeSelectionFragment) :  () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
            NavigateBackAction(viewModel)
        )
    }
}
