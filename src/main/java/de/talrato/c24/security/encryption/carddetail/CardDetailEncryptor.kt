package de.talrato.c24.security.encryption.carddetail

import javax.crypto.spec.IvParameterSpec

/**
 * Unlike the other encryptors, these calls are synchronous. Card data takes an IV; the card
 * number does not.
 */
interface CardDetailEncryptor {
    fun encryptCardData(sessionKey: String, encryptedString: String, iv: String?): String

    fun encryptCardNumber(rsaPublicKey: String, sessionKey: String): String

    fun getIvSpec(): IvParameterSpec
}
