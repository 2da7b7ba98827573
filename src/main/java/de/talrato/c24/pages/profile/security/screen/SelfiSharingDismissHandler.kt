/*
 * No-argument function that forwards to onDismissSelfiSharingConsentBottomSheet on the screen
 * callbacks.
 */
package de.talrato.c24.pages.profile.security.screen

class SelfiSharingDismissHandler(
    private val callbacks: SecurityScreenCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onDismissSelfiSharingConsentBottomSheet()
    }
}
