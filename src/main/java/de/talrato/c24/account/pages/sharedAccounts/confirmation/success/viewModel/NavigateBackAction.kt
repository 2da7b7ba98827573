/*
 * Forwards a back request to the view model's navigation delegate by calling
 * navigateBackToOverview with null.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.success.viewModel

public class NavigateBackAction(private val viewModel:SharedAccountsConfirmationSuccessViewModel) {

    public suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
