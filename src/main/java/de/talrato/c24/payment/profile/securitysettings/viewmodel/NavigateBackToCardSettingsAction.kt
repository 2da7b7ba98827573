/*
 * Navigation to card settings is keyed on the view model's current physical card.
 */
package de.talrato.c24.payment.profile.securitysettings.viewmodel

/**
 * Navigate back to Card settings
 */
class NavigateBackToCardSettingsAction(
    private val viewModel: CardSecuritySettingsViewModel
) : () -> Unit {
    override fun invoke() {
        // If there is no physical card or card id, -1L is passed as the card id instead.
        viewModel.physicalCard?.id?.let { currentCardId ->
            viewModel.navigationDelegate.navigateBackToCardSettings(currentCardId)
        } ?: viewModel.navigationDelegate.navigateBackToCardSettings(-1L)
    }
}
