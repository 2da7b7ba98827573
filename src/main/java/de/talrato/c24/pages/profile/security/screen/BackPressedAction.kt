/*
 * Calls onBackPressed every time it is invoked, with no full-screen loading check like
 * BackPressGuard's.
 */
package de.talrato.c24.pages.profile.security.screen

class BackPressedAction(
    private val callbacks: SecurityScreenCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onBackPressed()
    }
}
