package de.talrato.c24.base.navigation

/**
 * Pops the back stack up to the start of the app.
 */
object PopUpToAppStart : NavigationCommand() {
    override fun getSafeLog(): String = "PopUpToAppStart()"
}
