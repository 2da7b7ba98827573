package de.talrato.c24.payment.profile.securitysettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

internal class NavigateToPinChangeAction(
    private val viewModel: CardSecuritySettingsViewModel
) {

    suspend operator fun invoke() {
        // The click is tracked even when no navigation follows.
        viewModel.trackClick("buttonChangeCardPIN")
        // Does nothing without a physical card. Passes the physical card's id, and a missing type
        // falls back to DebitMasterCard.
        viewModel.physicalCard?.let {
            viewModel.navigationDelegate.navigateToCardPinChange(
                it.id,
                it.cardType ?: CardType.DebitMasterCard
            )
        }
    }
}
