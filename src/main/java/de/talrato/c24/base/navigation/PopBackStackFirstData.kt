/*
 * Back-stack command over a list of fragment ids with an inclusive flag, an optional bundle and an
 * alternative navigation callback; the safe log shows only the ids and flag.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle

data class PopBackStackFirstData(
    val fragmentIds: List<Int>,
    val inclusive: Boolean,
    val bundle: Bundle? = null,
    val alternativeNavigation: () -> Unit,
) : NavigationCommand() {
    override fun getSafeLog(): String = "PopBackStackFirstData(" +
        "fragmentIds=${fragmentIds.joinToString()}," +
        "inclusive=$inclusive" +
        ")"
}
