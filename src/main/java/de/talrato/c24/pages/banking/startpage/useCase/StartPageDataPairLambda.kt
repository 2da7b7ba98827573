/*
 * Pairs the cards state and the promo tiles state into one CardAndPromoStates value, with the
 * first argument as cardsState and the second as promoTilesState.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.pages.banking.startpage.data.CardAndPromoStates
import de.talrato.c24.pages.banking.startpage.data.StartPageCardsState
import de.talrato.c24.pages.banking.startpage.data.StartPagePromoTilesState

class StartPageDataPairLambda {
    suspend operator fun invoke(
        it: StartPageCardsState,
        it2: StartPagePromoTilesState
    ) = CardAndPromoStates(cardsState = it, promoTilesState = it2)
}
