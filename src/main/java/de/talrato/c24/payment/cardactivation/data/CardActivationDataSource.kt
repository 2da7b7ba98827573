/*
 * Declares the card activation operations: starting activation with a code, fetching a card PIN,
 * validating a code and setting a PIN, plus a stored flag for whether the app-review prompt was
 * shown. Suspend calls return nullable responses, so callers must handle null.
 */
package de.talrato.c24.payment.cardactivation.data

import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.card.ResponseCardPin
import javax.crypto.spec.IvParameterSpec

interface CardActivationDataSource {
    fun isAppReviewForCardActivationShown(): Boolean
    suspend fun startCardActivation(
        idActivation: Long,
        activationCode: String,
        cardIssuer: CardIssuerSource?
    ): CardActivationResponse?

    suspend fun validateCode(
        cardActivationUuid: String,
        pinToken: String,
        publicKey: String,
        iv: String,
        biometricToken: String
    ): CardActivationResponse?

    fun setAppReviewForCardActivationShown()

    /**
     * Takes the activation UUID and two card identifiers, and returns the PIN payload or null.
     */
    suspend fun sendCode(
        cardActivationUuid: String,
        paymentProviderCardId: Long,
        paymentPsCardId: String
    ): ResponseCardPin?

    suspend fun setPin( cardId: String,
                        cardActivationUuid: String,
                        pin: String,
                        iv: IvParameterSpec,
                        publicKey: String,
                        newPin: String): KarmaCardPinChangeResponse?

}
