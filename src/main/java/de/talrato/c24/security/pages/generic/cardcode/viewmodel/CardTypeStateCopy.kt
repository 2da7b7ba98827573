package de.talrato.c24.security.pages.generic.cardcode.viewmodel

/**
 * A copy of this state with the given values replaced; the others are kept.
 */
fun CardTypeState.copy(
    isGiroCard: Boolean = this.isGiroCard,
    backSideImage: Int = this.backSideImage,
    cardCodeInputLength: Int = this.cardCodeInputLength,
): CardTypeState = CardTypeState(isGiroCard, backSideImage, cardCodeInputLength)
