/*
 * Navigation command with an optional start destination and bundle; only the destination appears
 * in its log text.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle

data class InitializeData(
    val startDestination: Int? = null,
    val bundle: Bundle? = null
) : NavigationCommand() {
    override fun getSafeLog(): String =
        "InitializeData(startDestination=$startDestination)"
}
