/*
 * Returns a session key kept in preferences. On first use it creates a random 256-bit AES key and
 * stores it Base64-encoded, so later calls reuse the same key.
 */
package de.talrato.c24.payment.profile.card

import java.util.Base64
import javax.crypto.KeyGenerator

internal suspend fun CardRepositoryImpl.getSecureCardSessionKey(): String {
    val sessionKey = prefsUtil.getString("pay_secure_card_session_key", "")
    if (!sessionKey.isNullOrEmpty()) {
        return sessionKey
    }

    val generator = KeyGenerator.getInstance("AES").apply {
        init(256)
    }
    val key = generator.generateKey()
    // The 32 key bytes encode to a 44-character Base64 string.
    val keyString = Base64.getEncoder().encodeToString(key.encoded)

    prefsUtil.putString("pay_secure_card_session_key", keyString, 0, null)
    return keyString
}
