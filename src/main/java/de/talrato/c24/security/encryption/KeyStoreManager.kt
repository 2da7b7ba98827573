package de.talrato.c24.security.encryption

/**
 * Access to a single key, identified by the alias from keyAlias.
 */
interface KeyStoreManager {
    val keyAlias: String

    /**
     * Can throw KeyStoreException, for example when the key store is not initialized.
     */
    fun hasKey(): Boolean

    suspend fun getKey(): Any
}
