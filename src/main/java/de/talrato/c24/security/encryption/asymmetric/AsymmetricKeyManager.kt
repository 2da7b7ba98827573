package de.talrato.c24.security.encryption.asymmetric

import de.talrato.c24.security.encryption.KeyStoreManager
import java.security.KeyPair

/**
 * Adds key pair access to KeyStoreManager: getPublicKey loads the stored pair (null when there is
 * none), getKey and getPrivateKey create a new one, deleteKey removes it.
 */
interface AsymmetricKeyManager : KeyStoreManager {
    override suspend fun getKey(): KeyPair

    suspend fun getPrivateKey(): KeyPair

    suspend fun getPublicKey(): KeyPair?

    suspend fun deleteKey()
}
