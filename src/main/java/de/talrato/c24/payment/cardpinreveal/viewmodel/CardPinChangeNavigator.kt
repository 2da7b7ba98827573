package de.talrato.c24.payment.cardpinreveal.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

/**
 * Opens the card PIN change flow for the revealed card: the flow takes the card's physical card (its active plastic),
 * as the security settings' PIN change does. Without one nothing opens.
 */
internal suspend fun CardPinRevealViewModel.CardPinChangeNavigator(cardType: CardType) {
    getPhysicalCardByIdUseCase.getActiveCard(cardId)?.let { navigationDelegate.navigateToCardPinChange(it.id, cardType) }
}
