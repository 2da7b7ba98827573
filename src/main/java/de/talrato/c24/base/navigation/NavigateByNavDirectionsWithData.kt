/*
 * Navigation command built from generated directions, with optional navigation options and an
 * extra bundle.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

data class NavigateByNavDirectionsWithData(
    val navDirections: NavDirections,
    val navOptions: NavOptions? = null,
    val bundle: Bundle? = null
) : NavigationCommand() {
    /**
     * Logs only the action id of the directions, never the bundle or options.
     */
    override fun getSafeLog(): String =
        "NavigateByNavDirectionsWithData(navDirectionsId=${navDirections.actionId})"
}
