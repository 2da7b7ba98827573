package de.talrato.c24.payment.cardpinreveal.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

/**
 * Opens the card PIN change flow for the revealed card.
 */
internal fun CardPinRevealViewModel.CardPinChangeNavigator(cardType: CardType) {
    navigationDelegate.navigateToCardPinChange(cardId, cardType)
}
