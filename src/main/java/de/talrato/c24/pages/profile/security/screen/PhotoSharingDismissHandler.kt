/*
 * No-argument function that forwards to onDismissPhotoSharingConsentBottomSheet on the screen
 * callbacks.
 */
package de.talrato.c24.pages.profile.security.screen

class PhotoSharingDismissHandler(
    private val callbacks: SecurityScreenCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onDismissPhotoSharingConsentBottomSheet()
    }
}
