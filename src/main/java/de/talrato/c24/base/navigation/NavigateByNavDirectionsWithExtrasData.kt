/*
 * Navigation command built from generated directions plus navigator extras, with optional
 * navigation options.
 */
package de.talrato.c24.base.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Unlike the bundle variant, navigator extras are required here and have no default.
 */
data class NavigateByNavDirectionsWithExtrasData(
    val navDirections: NavDirections,
    val navOptions: NavOptions? = null,
    val navigatorExtras: Navigator.Extras
) : NavigationCommand() {
    override fun getSafeLog(): String =
        "NavigateByNavDirectionsWithExtrasData(navDirectionsId=${navDirections.actionId})"
}
