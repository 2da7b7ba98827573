package de.talrato.c24.base.navigation

/**
 * Goes back through the alternative back handling of the current screen.
 */
object BackStackAlternativeNavigation : NavigationCommand() {
    override fun getSafeLog(): String = "BackStackAlternativeNavigation()"
}
