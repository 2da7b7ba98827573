/*
 * Passes the toggle's Boolean argument straight through to onSharedPhotoClicked on the screen
 * callbacks.
 */
package de.talrato.c24.pages.profile.security.screen

class SharedPhotoClickedHandler(
    private val callbacks: SecurityScreenCallbacks
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        callbacks.onSharedPhotoClicked(it)
    }
}
