/*
 * Suspending wrapper that forwards to the view model's shared-accounts view handling.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

class ParticipantsContinuation(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.handleSharedAccountsView()
    }

}
