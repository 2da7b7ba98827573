/*
 * Calls popBackStackToPreviousEntryOrElse on the view model's navigation delegate, passing a
 * NavigateBackLambda bound to that view model.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.account.pages.accountOverview.viewmodel.NavigateBackLambda

class PopBackStackAction(val fragment: AccountOverviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.run {
            navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackLambda(this))
        }
    }
}
