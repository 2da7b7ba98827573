/*
 * Turns web-login navigation requests into navigation events and passes them to the shared
 * NavigationChannelHolder through logNavigation, so callers never touch the nav controller
 * directly.
 */
package de.talrato.c24.weblogin.navigation

import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.weblogin.camera.ActionNavigateToWebLoginPin

public class WebLoginNavigationDelegateImpl(private val navigationChannelHolder: NavigationChannelHolder) : WebLoginNavigator {
    override fun navigateToWebLoginPin(pin: String, uuid: String, timeToLive: Int, showWarning: Boolean) {
        // The pin screen's four arguments travel inside the generated directions object.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToWebLoginPin(pin, uuid, timeToLive, showWarning)))
    }

    override fun navigateToWebLoginSuccess() {
        // Success takes no arguments, so action-only directions are enough.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToWebLoginSuccess)))
    }
}
