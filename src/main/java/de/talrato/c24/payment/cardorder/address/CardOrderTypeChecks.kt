package de.talrato.c24.payment.cardorder.address

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType

/** True for a first order (not a reorder) of a girocard. */
internal fun CardOrderType.isGiroCardOrder(cardType: CardType?): Boolean =
    this == CardOrderType.Order && cardType == CardType.GiroCard
