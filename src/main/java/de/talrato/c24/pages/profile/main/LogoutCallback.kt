/*
 * Turns a click into a menu selection: invoking it reports ProfileMainMenuItem.Logout to the
 * navigation handler's onMenuItemClicked, and it keeps no state of its own.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class LogoutCallback(
    private val sessionViewModel: ProfileMainNavigationHandler,
) : () -> Unit {
    override fun invoke() {
        sessionViewModel.onMenuItemClicked(
            ProfileMainMenuItem.Logout,
        )
    }
}
