package de.talrato.c24.base.data.sso.unlink

/**
 * Holds the [SsoUnlinkHandler]s and runs them all on an unlink.
 */
interface SsoUnlinkManager {
    fun addListener(listener: SsoUnlinkHandler)

    suspend fun unlinkAll()
}
