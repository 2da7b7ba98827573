/*
 * Sends the pairing-complete request with the SMS code and the public key of the stored private
 * key, then acts on the reply. A true result stores tokens only when the type and access token are
 * present and no block state is set, while a false result clears the token holder. The result is
 * saved as "pairing_key_accepted" before the body is returned. A null body returns null, and any
 * other exception is logged and rethrown as AliasException; both paths call
 * pairingKeyAccess.getKey().
 */
package de.talrato.c24.security.data.pairing

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.stringPublicKey
import de.talrato.c24.security.exceptions.AliasException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PairingRepositoryImpl.completePairingContinuation(
    pairingUuid: String,
    verificationCode: String
): PairingCompleteResponse? {
    try {
        val privateKey = pairingKeyAccess.getPrivateKey()
        val publicKey = stringPublicKey(privateKey.public)
        val completePairingResponse = pairingService.completePairing(
            PostPairingComplete(
                pairingUuid = pairingUuid,
                verificationCode = verificationCode,
                publicKey = publicKey
            )
        )
        val completePairing = completePairingResponse.body()
        // A null body returns before the flag is written, so "pairing_key_accepted" keeps whatever
        // value it had before.
        if (completePairing == null) {
            pairingKeyAccess.getKey()
            return null
        }
        if (completePairing.result) {
            val tokenType = completePairing.tokenType
            val accessToken = completePairing.accessToken
            val refreshToken = completePairing.refreshToken
            val accessTokenExpiresAt = completePairing.accessTokenExpiresAt
            val refreshTokenExpiresAt = completePairing.refreshTokenExpiresAt
            // A set blockState skips storing even when the result is true, yet the flag is still
            // written as true. The refresh token and both expiry values may be null here.
            if (tokenType != null && accessToken != null && completePairing.blockState == null) {
                tokenHolder.storeToken(tokenType, accessToken, refreshToken, accessTokenExpiresAt, refreshTokenExpiresAt)
            }
        } else {
            pairingKeyAccess.getKey()
            tokenHolder.clear()
        }
        prefsUtil.putBoolean("pairing_key_accepted", completePairing.result)
        return completePairing
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (exception: Exception) {
        logInfo("[PairingRepositoryImpl] " + exception.stackTraceToString())
        pairingKeyAccess.getKey()
        // The caller sees only AliasException("pairing"); the original cause survives only in the
        // logged stack trace.
        throw AliasException("pairing")
    }
}
