/*
 * Returns the Android warning text for reordering a card, picked by the given reason: a defect has
 * its own text, while lost and other share one.
 */
package de.talrato.c24.payment.cardorder.usecase

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.MaxCardOrderingWarningDto
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason

class CardOrderWarningUseCase(
    private val cardRepository: CardRepository
) {

    suspend operator fun invoke(reason: CardOrderReason): String? {
        // A null card response or a missing reorder section makes the result null.
        val warningText = cardRepository.fetchAllCards()?.cardReorder
        return when (reason) {
            CardOrderReason.DEFECT -> warningText?.defect?.android
            CardOrderReason.OTHER,
            CardOrderReason.LOST -> warningText?.other?.android
        }
    }

}
