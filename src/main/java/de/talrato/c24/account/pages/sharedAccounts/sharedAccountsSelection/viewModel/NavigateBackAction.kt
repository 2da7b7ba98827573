/*
 * Pops back to the previous entry, with navigation back to the overview passed as the fallback.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel

class NavigateBackAction(private val viewModel: SharedAccountsSelectionViewModel) {

    operator fun invoke() {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
