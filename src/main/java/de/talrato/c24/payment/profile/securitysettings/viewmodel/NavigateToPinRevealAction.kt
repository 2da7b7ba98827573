package de.talrato.c24.payment.profile.securitysettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

internal class NavigateToPinRevealAction(
    private val viewModel: CardSecuritySettingsViewModel
) {

    suspend operator fun invoke() {
        // Uses the same tracking key as PIN change.
        viewModel.trackClick("buttonChangeCardPIN")
        viewModel.physicalCard?.let {
            // Passes the view model's cardId, not the physical card's id, though the action still
            // needs a physical card.
            viewModel.navigationDelegate.navigateToCardPinReveal(
                viewModel.cardId,
                it.cardType ?: CardType.DebitMasterCard
            )
        }
    }
}
