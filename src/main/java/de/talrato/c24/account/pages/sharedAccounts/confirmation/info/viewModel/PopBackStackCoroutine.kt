package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

class PopBackStackCoroutine(private val viewModel: SharedAccountsConfirmationInfoViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
