package de.talrato.c24.security.encryption

import javax.crypto.Cipher

/**
 * Without a supplied Cipher the implementation sets one up itself; a supplied one must already
 * have its mode and key set.
 */
interface CipherProcessor {
    suspend fun process(text: String, cipher: Cipher?): String
}
