/*
 * Pairs the start page cards state with the promo tiles state.
 */
package de.talrato.c24.pages.banking.startpage.data

data class CardAndPromoStates(
    val cardsState: StartPageCardsState,
    val promoTilesState: StartPagePromoTilesState
)
