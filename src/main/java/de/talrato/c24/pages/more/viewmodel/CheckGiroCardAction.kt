package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

/**
 * Opens the card settings for the giro card
 */
class CheckGiroCardAction(private val viewModel: MoreTabViewModel) {
    /**
     * Always opens the giro card settings; no maintenance check comes first.
     */
    suspend fun execute() {
        viewModel.cardSettingsNavigationUseCase.openCardSettings(cardType = CardType.GiroCard)
    }
}
