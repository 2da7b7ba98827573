/*
 * Command pairing a NavDirections target with fragment ids to pop, an inclusive flag and optional
 * NavOptions; the safe log shows the action id, the ids and the flag, but no arguments.
 */
package de.talrato.c24.base.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

data class PopFirstAndNavigate(
    val navDirections: NavDirections,
    val idsToPop: List<Int>,
    val inclusive: Boolean,
    val navOptions: NavOptions? = null,
) : NavigationCommand() {
    override fun getSafeLog(): String = "PopFirstAndNavigate(" +
        "navDirectionsId=${navDirections.actionId}," +
        "idsToPop=${idsToPop.joinToString()}," +
        "inclusive=$inclusive" +
        ")"
}
