package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType

/**
 * The card lock state (hard lock, reorder feature) is judged by the girocard only, so only that
 * type supports it.
 */
internal fun CardType.supportsLockState(): Boolean = isGiroCard()

/** A first order of a girocard. */
internal fun CardOrderType.isFirstOrderFor(cardType: CardType): Boolean =
    this == CardOrderType.Order && cardType.isGiroCard()

/** A reorder of a girocard. */
internal fun CardOrderType.isReorderFor(cardType: CardType): Boolean =
    this == CardOrderType.Reorder && cardType.isGiroCard()

/**
 * Only a virtual card is ordered straight from the card settings, after its order status is
 * checked; every other card goes through the card order flow.
 */
internal fun CardOrderType.isOrderAllowedFor(cardType: CardType, cardSubType: String?): Boolean =
    cardType.isVirtualCard(cardSubType)
