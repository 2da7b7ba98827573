/*
 * Suspending wrapper that shows overdraft info through the view model.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

class OverdraftContinuation(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.showOverdraftInfo()
    }

}
