/*
 * Navigation command for a destination id with an optional bundle; only the id is logged.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle

data class NavigateWithPendingIntent(
    val destinationId: Int,
    val bundle: Bundle?
) : NavigationCommand() {
    override fun getSafeLog(): String =
        "NavigateWithPendingIntent(destinationId=$destinationId)"
}
