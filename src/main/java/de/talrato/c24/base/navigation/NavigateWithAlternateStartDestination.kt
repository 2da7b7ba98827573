/*
 * Navigation command that targets a graph node with a replacement start destination and then
 * follows the given directions.
 */
package de.talrato.c24.base.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

data class NavigateWithAlternateStartDestination(
    val nodeId: Int,
    val startDestination: Int,
    val navDirections: NavDirections,
    val navOptions: NavOptions? = null
) : NavigationCommand() {
    /**
     * Holds only the two ids, joined with a comma and no space, e.g.
     * "nodeId=5,startDestination=7".
     */
    override fun getSafeLog(): String =
        "NavigateWithAlternateStartDestination(" +
            "nodeId=$nodeId," +
            "startDestination=$startDestination)"
}
