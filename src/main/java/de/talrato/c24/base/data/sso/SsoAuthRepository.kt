package de.talrato.c24.base.data.sso

import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.sso.handler.UpstreamFlowWrapper

/**
 * logout, refreshToken and unlink are suspend functions; getSsoHandler is an ordinary getter.
 */
interface SsoAuthRepository {
    suspend fun logout(): Boolean

    suspend fun refreshToken(): Boolean

    suspend fun getLinkState(): SsoConnectionStatus?

    suspend fun unlink(): Boolean

    fun getSsoHandler(): UpstreamFlowWrapper
}
