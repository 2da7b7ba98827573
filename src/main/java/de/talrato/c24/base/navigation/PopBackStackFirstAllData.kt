/*
 * Back-stack command over a list of fragment ids with an optional bundle and an alternative
 * navigation callback; the safe log shows only the comma-joined ids.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle

data class PopBackStackFirstAllData(
    val fragmentIds: List<Int>,
    val bundle: Bundle? = null,
    val alternativeNavigation: () -> Unit,
) : NavigationCommand() {
    override fun getSafeLog(): String = "PopBackStackFirstData(" +
        "fragmentIds=${fragmentIds.joinToString()}" +
        ")"
}
