package de.talrato.c24.sca.pages.base.verification.viewmodel

class NavigateOverviewCoroutine(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
) {
    public suspend fun invoke() {
        viewModel.strongCustomerAuthenticationRepository.run {
            // The status fetch finishes before navigation; if it throws, navigation does not
            // happen.
            fetchScaStatus(viewModel.password)
        }
        viewModel.navigationDelegate.navigateToOverview()
    }
}
