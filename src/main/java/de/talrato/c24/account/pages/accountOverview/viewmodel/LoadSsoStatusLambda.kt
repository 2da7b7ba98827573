package de.talrato.c24.account.pages.accountOverview.viewmodel

internal class LoadSsoStatusLambda(private val viewModel: AccountOverviewViewModel) {
    /**
     * Each call clears the SSO state; nothing is returned or reported.
     */
    suspend operator fun invoke() {
        // Failures are swallowed; the result is not used.
        runCatching {
            viewModel.ssoRepository.clearSsoState()
        }
    }
}
