package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType

/** A first order of a girocard. */
internal fun CardOrderType.isGiro(cardType: CardType): Boolean =
    this == CardOrderType.Order && cardType.isGiroCard()

/** A reorder of a girocard. */
internal fun CardOrderType.isVirtual(cardType: CardType): Boolean =
    this == CardOrderType.Reorder && cardType.isGiroCard()

/** A virtual card: it is ordered straight away, with no address step. */
internal fun CardOrderType.isPhysical(cardType: CardType, cardSubType: String?): Boolean =
    cardType.isVirtualCard(cardSubType)

/** A virtual card order can be created right from this screen. */
internal fun CardOrderType.isAvailableFor(cardType: CardType, cardSubType: String?): Boolean =
    isPhysical(cardType, cardSubType)

/** Whether this is a first girocard order (tracked as such). */
internal fun CardOrderType.isGirocard(cardType: CardType): Boolean = isGiro(cardType)
