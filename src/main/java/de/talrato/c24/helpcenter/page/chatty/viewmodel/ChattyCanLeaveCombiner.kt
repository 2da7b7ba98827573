/*
 * Allows leaving only when not connected, not busy and not finished.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

internal class ChattyCanLeaveCombiner {
    /**
     * Any true input yields false, e.g. (false, true, false) gives false.
     */
    suspend operator fun invoke(isConnected: Boolean, isBusy: Boolean, isFinished: Boolean): Boolean =
        !isConnected && !isBusy && !isFinished
}
