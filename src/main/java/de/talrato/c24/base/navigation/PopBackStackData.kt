/*
 * Back-stack pop command with an optional fragment id, an inclusive flag, an optional bundle and
 * an alternative navigation callback; the safe log shows only the id and flag.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle

data class PopBackStackData(
    val fragmentId: Int?,
    val inclusive: Boolean,
    val bundle: Bundle? = null,
    val alternativeNavigation: () -> Unit,
) : NavigationCommand() {
    override fun getSafeLog(): String = "PopBackStackData(" +
        "fragmentId=$fragmentId," +
        "inclusive=$inclusive" +
        ")"
}
