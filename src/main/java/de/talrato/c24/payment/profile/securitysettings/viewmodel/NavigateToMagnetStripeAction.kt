package de.talrato.c24.payment.profile.securitysettings.viewmodel

internal class NavigateToMagnetStripeAction(
    private val viewModel: CardSecuritySettingsViewModel
) {

    suspend operator fun invoke() {
        // Uses the cardId set by LoadCardSettingsAction, so loading must run first.
        viewModel.navigationDelegate.navigateToCardMagnetStripe(viewModel.cardId)
    }
}
