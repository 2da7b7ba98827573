/*
 * Requests a PIN code for the phone number, then posts the continue-sign-up request with that PIN
 * and the public key of the stored private key. The flag "pairing_key_accepted" is always written
 * from the reply. Tokens are stored only when the response is successful, the result is true and
 * all five token fields are non-null; otherwise the token holder is cleared. Any exception,
 * including one from sendPinCode, clears the token holder and is then rethrown.
 */
package de.talrato.c24.security.data.pairing

import de.talrato.c24.account.pages.savingsRules.selection.screen.stringPublicKey
import de.talrato.c24.base.navigation.currentStartOfDayMillis

internal suspend fun PairingRepositoryImpl.continueSignUpContinuation(
    phoneNumber: String,
    pairingUuid: String,
    pin: String
): PairingContinueSignUpResponse? {
    try {
        userRepository.sendPinCode(phoneNumber = phoneNumber)
        val privateKey = pairingKeyAccess.getPrivateKey()
        val publicKey = stringPublicKey(privateKey.public)
        val continueSignUpResponse = pairingService.continueSignUp(
            PostContinueSignUp(
                pairingUuid = pairingUuid,
                publicKey = publicKey,
                verificationCode = pin
            )
        )
        val continueSignUp = continueSignUpResponse.body()
        // A null body or a false result writes false here, whereas completePairingContinuation
        // skips the flag on a null body.
        prefsUtil.putBoolean("pairing_key_accepted", continueSignUp?.result == true)
        if (continueSignUpResponse.isSuccessful &&
            continueSignUpResponse.body() != null &&
            continueSignUp != null &&
            continueSignUp.result &&
            continueSignUp.tokenType != null &&
            continueSignUp.accessToken != null &&
            continueSignUp.refreshToken != null &&
            continueSignUp.accessTokenExpiresAt != null &&
            continueSignUp.refreshTokenExpiresAt != null
        ) {
            tokenHolder.storeToken(
                continueSignUp.tokenType,
                continueSignUp.accessToken,
                continueSignUp.refreshToken,
                continueSignUp.accessTokenExpiresAt,
                continueSignUp.refreshTokenExpiresAt
            )
            // Saves the start of today in millis, not the current time, so every log-in on the
            // same day stores the same value.
            prefsUtil.putLong("last_pin_log_in_key", currentStartOfDayMillis())
        } else {
            pairingKeyAccess.getKey()
            tokenHolder.clear()
        }
        return continueSignUp
    } catch (exception: Exception) {
        pairingKeyAccess.getKey()
        tokenHolder.clear()
        throw exception
    }
}
