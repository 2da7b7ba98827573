/*
 * Gates the account-plan upgrade text on card colour: any of the five listed colours fetches it
 * from the card repository, while every other colour returns an empty string without a fetch.
 */
package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardRepository

/**
 * Liefert den Upgrade-Hinweis für die angegebenen Kartenfarben, sonst einen leeren Text.
 */
class CardColorWarningUseCase(
    val cardRepository: CardRepository
) {
    suspend fun getColorWarning(
        cardColorEnum: CardColorEnum
    ) = if (cardColorEnum in listOf(
            CardColorEnum.Black,
            CardColorEnum.Silver,
            CardColorEnum.MaxBlack,
            CardColorEnum.MaxBlue,
            CardColorEnum.MaxPink
        )
    ) {
        // A null card list or a null upgrade entry also falls back to the empty string.
        cardRepository.fetchAllCards()?.accountPlanUpgrade?.android ?: ""
    } else ""
}
