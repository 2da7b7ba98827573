package de.talrato.c24.payment.profile.securitysettings.viewmodel

class NavigateToCardLimitsContinuation(
    private val viewModel: CardSecuritySettingsViewModel
) {
    suspend operator fun invoke() {
        // Records the click first, then navigates to the limits for viewModel.cardId.
        viewModel.trackClick("buttonCardLimits")
        viewModel.navigationDelegate.navigateToCardLimit(viewModel.cardId)
    }
}
