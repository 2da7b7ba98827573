/*
 * Returns to the overview, passing null as the argument.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

internal suspend fun SharedAccountConfirmationPinViewModel.navigateBackToOverview() {
    navigationDelegate.navigateBackToOverview(null)
}
