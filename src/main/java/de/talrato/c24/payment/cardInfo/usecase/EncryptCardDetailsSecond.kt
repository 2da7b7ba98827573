/*
 * Runs the helper's encryptCardData on the card's cvv, using cardId as the session key.
 */
package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.base.data.banking.card.CardDetailsResponse

class EncryptCardDetailsSecond(
    private val useCase: RequestPaySecureCardDetailsUseCase,
    private val cardId: String,
    private val cardDetails: CardDetailsResponse
) {
    operator fun invoke(): String {
        // A null iv is passed on as an empty string, and the helper's result is returned
        // unchanged.
        return useCase.paySecureCardDataDecryptionHelper.encryptCardData(
            sessionKey = cardId,
            encryptedString = cardDetails.cvv,
            iv = cardDetails.iv ?: ""
        )
    }
}
