/*
 * Finds the card with cardId among all cards in the repository. It records whether that card is a
 * GiroCard and sets the screen title to the matching card name.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import kotlinx.coroutines.flow.update

internal suspend fun PinInputViewModel.loadCardType() {

    val cardData = getCardDataByPhysicalIdUseCase.cardRepository.getAllCards().firstOrNull { it.id == cardId }

    // When no card matches, isGiroCard and the title both keep their earlier values.
    if (cardData != null) {
        isGiroCard = (cardData.cardType == CardType.GiroCard)
        val title = if (isGiroCard) {
            app.getString(R.string.c24_girocard)
        } else {
            app.getString(R.string.c24_mastercard)
        }
        mutableState.update {
            it.copy(
                title = title,
            )
        }
    }
}
