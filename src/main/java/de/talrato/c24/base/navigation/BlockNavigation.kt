package de.talrato.c24.base.navigation

import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint

/**
 * Navigation for a permanently blocked account.
 */
object BlockNavigation {

    /** Opens the security lock screen; the phone number change is reached from the settings. */
    fun navigateToAccountBlocked(navigationDelegate: AppNavigator) =
        navigationDelegate.navigateToSecurityLock(NavigationEntryPoint.SETTINGS)
}
