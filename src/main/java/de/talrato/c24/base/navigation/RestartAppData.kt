package de.talrato.c24.base.navigation

/**
 * Restarts the app from its launch screen.
 */
object RestartAppData : NavigationCommand() {
    override fun getSafeLog(): String = "RestartAppData()"
}
