package de.talrato.c24.base.data.sso.unlink

/**
 * Told when the user unlinks SSO; instances are what [SsoUnlinkManager.addListener] accepts.
 */
interface SsoUnlinkHandler {
    suspend fun handleUnlink()
}
