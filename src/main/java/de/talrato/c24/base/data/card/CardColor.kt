/*
 * Pairs a card color with a selection flag. select returns a copy with isSelected set to true and
 * leaves the given instance unchanged.
 */
package de.talrato.c24.base.data.card

import de.talrato.c24.base.data.CardColorEnum

data class CardColor(
    val color: CardColorEnum,
    val isSelected: Boolean = false
) {
    companion object {
        /** The same color marked as selected. */
        fun select(cardColor: CardColor): CardColor = cardColor.copy(isSelected = true)
    }
}
