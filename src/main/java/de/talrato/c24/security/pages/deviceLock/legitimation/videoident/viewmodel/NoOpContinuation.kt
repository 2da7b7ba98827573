/*
 * A continuation whose invocation does nothing, for paths needing no follow-up.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

class NoOpContinuation : suspend () -> Unit {

    override suspend fun invoke() {
        // NO-OP
    }
}
