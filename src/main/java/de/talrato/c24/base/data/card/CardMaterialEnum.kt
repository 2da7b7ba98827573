package de.talrato.c24.base.data.card

/**
 * Material of a card to order.
 */
enum class CardMaterialEnum {
    PLASTIC,
    METAL
}
