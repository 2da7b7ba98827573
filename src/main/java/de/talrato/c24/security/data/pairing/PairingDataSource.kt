/*
 * Suspend calls for pairing and for continuing a sign-up. Every result is nullable, so callers
 * must handle null.
 */
package de.talrato.c24.security.data.pairing


interface PairingDataSource {
    /**
     * The only step keyed by email and password; the others take a pairing UUID, an email or a
     * card id.
     */
    suspend fun startPairing(email: String, password: String): PairingResponse?

    suspend fun completePairing(pairingUuid: String, phoneNumber: String, verificationCode: String): PairingCompleteResponse?

    suspend fun continueSignUp(email: String, otp: String): PairingResponse?

    suspend fun resendPairingSms(email: String): PairingResponse?

    suspend fun sendContinueSignUpSms(pairingUuid: String): PairingResponse?

    suspend fun verifyCardCode(cardId: String, cardCode: String): PairingCompleteResponse?
}
