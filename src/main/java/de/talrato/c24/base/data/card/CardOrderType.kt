package de.talrato.c24.base.data.card

/**
 * Whether a card is ordered for the first time or reordered.
 */
enum class CardOrderType {
    Order,
    Reorder
}
