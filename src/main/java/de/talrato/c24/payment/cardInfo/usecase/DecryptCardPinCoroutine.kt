/*
 * Turns a card PIN payload into a string via the helper the injected use case holds.
 */
package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.base.data.card.ResponseCardPin

class DecryptCardPinCoroutine(
    private val cardDetailHolder: RequestPaySecureCardPinUseCase,
    private val cardNumber: String,
    private val pinData: ResponseCardPin?,
) {
    /**
     * cardNumber serves as session key; null pin or iv become empty strings.
     */
    fun decryptPin(): String = cardDetailHolder.paySecureCardDataDecryptionHelper.encryptCardData(
        sessionKey = cardNumber,
        encryptedString = pinData?.pin ?: "",
        iv = pinData?.iv ?: "",
    )
}
