package de.talrato.c24.base.navigation

import androidx.navigation.B0
import androidx.navigation.N0

data class PopFirstAndNavigate(
    val navDirections: B0,
    val idsToPop: List<Int>,
    val inclusive: Boolean,
    val navOptions: N0? = null,
) : NavigationCommand() {
    /**
     * Only the action id of navDirections is logged; navOptions never appears in the log text.
     */
    override fun getSafeLog(): String = "PopFirstAndNavigate(" +
        "navDirectionsId=${navDirections.actionId}," +
        "idsToPop=${idsToPop.joinToString()}," +
        "inclusive=$inclusive" +
        ")"
}
