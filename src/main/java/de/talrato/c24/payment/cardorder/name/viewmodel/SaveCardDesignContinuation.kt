/*
 * Holds a card color and a list of reorder designs and, when invoked as a suspend call, passes
 * both to the view model's loadCardColors.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.card.CardReorderDesign

private class SaveCardDesignContinuation(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val cardColor: CardColorEnum,
    private val cards: MutableList<CardReorderDesign>,
) {
    suspend operator fun invoke() {
        viewModel.loadCardColors(cardColor, cards)
    }
}
