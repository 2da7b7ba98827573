/*
 * No-argument function that forwards to onUnpairDeviceClicked on the screen callbacks.
 */
package de.talrato.c24.pages.profile.security.screen

class UnpairDeviceHandler(
    private val callbacks: SecurityScreenCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onUnpairDeviceClicked()
    }
}
