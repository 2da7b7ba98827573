/*
 * Wraps one card color and its CardColorsViewModel as a suspend function over a CoroutineScope, so
 * invoking it runs the selection hook and then the sync.
 */
package de.talrato.c24.base.pages.generic.nameOnCard.viewmodel

import de.talrato.c24.base.data.card.CardColor
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [CardColorsViewModel.onCardColorSelected] and then [CardColorsViewModel.syncCardColor]
 * for the given card color.
 */
class CardColorSelectedAction(
    private val viewModel: CardColorsViewModel,
    private val cardColor: CardColor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onCardColorSelected(cardColor)
        // syncCardColor starts its own coroutine in viewModelScope, so this returns before the
        // plan's card color is updated.
        viewModel.syncCardColor(cardColor)
    }
}
