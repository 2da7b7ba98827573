/*
 * Suspend contract for starting and polling a web login, logging out and reading the stored login
 * uuid.
 */
package de.talrato.c24.weblogin.data

interface WebLoginRepository {

    suspend fun checkWebLoginStatus(uuid: String): WebLoginStatusResponse?

    suspend fun logout(): Boolean

    suspend fun startWebLogin(hash: String): WebLoginStartResponse?

    suspend fun readWebLoginUuid(): String?
}
