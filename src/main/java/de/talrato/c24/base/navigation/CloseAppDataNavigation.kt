package de.talrato.c24.base.navigation

/**
 * Closes the app: the activity finishes instead of navigating.
 */
object CloseAppDataNavigation : NavigationCommand() {
    override fun getSafeLog(): String = "CloseAppData()"
}
