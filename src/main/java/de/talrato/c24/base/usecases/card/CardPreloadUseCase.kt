/*
 * Starts setCardActive(true) on the injected application scope and returns at once, so callers
 * neither wait for the call nor get its result.
 */
package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.CardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardPreloadUseCase(
    val cardRepository: CardRepository,
    private val applicationScope: CoroutineScope
) {
    fun preloadCards() {
        applicationScope.launch {
            cardRepository.setCardActive(true)
        }
    }
}
