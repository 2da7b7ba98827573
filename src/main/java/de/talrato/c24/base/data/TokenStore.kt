/*
 * Holds one token string that callers read and can clear.
 */
package de.talrato.c24.base.data

interface TokenStore {
    val token: String

    fun clearToken()
}
