package de.talrato.c24.payment.profile.securitysettings.viewmodel

internal class NavigateToCountrySettingsAction(
    private val viewModel: CardSecuritySettingsViewModel
) {

    suspend operator fun invoke() {
        viewModel.trackClick("buttonCountrySettings")
        // cardLoaded is false until loading finishes, and also for non-virtual cards.
        viewModel.navigationDelegate.navigateToCardCountrySettings(
            viewModel.cardId,
            viewModel.cardLoaded
        )
    }
}
