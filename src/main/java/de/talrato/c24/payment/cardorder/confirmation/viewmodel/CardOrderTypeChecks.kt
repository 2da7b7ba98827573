package de.talrato.c24.payment.cardorder.confirmation.viewmodel

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType

/**
 * Which confirmation a card order gets: a first girocard order, a girocard reorder, or a virtual
 * card (a Debit Mastercard with the virtual card's sub type).
 */
internal fun CardOrderType.isNewCardOrder(cardType: CardType?): Boolean =
    this == CardOrderType.Order && cardType == CardType.GiroCard

internal fun CardOrderType.isReorderCardOrder(cardType: CardType?): Boolean =
    this == CardOrderType.Reorder && cardType == CardType.GiroCard

@Suppress("UnusedReceiverParameter")
internal fun CardOrderType.isVirtualCardOrder(cardType: CardType?, cardSubType: String?): Boolean =
    cardType == CardType.DebitMasterCard && CardType.VirtualCard.matchesSubType(cardSubType)
