/*
 * Collects unlink handlers in the order they are added and, on unlinkAll, calls each one's
 * handleUnlink in turn in the caller's coroutine.
 */
package de.talrato.c24.sso.repository

import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager

class SsoUnlinkHandlerRegistry : SsoUnlinkManager {

    private val handlers = mutableListOf<SsoUnlinkHandler>()

    override fun addListener(ssoUnlinkHandler: SsoUnlinkHandler) {
        handlers.add(ssoUnlinkHandler)
    }

    override suspend fun unlinkAll() {
        // An exception from one handler ends the loop, so later handlers are not called.
        handlers.forEach { it.handleUnlink() }
    }
}
