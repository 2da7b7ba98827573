/*
 * Command resetting navigation to a destination id with an optional bundle; the safe log shows
 * only that id.
 */
package de.talrato.c24.base.navigation

import android.os.Bundle
import androidx.annotation.IdRes

data class ResetGraphData(
    @IdRes val resetDestination: Int,
    val bundle: Bundle? = null,
) : NavigationCommand() {
    override fun getSafeLog(): String =
        "ResetData(resetDestination=$resetDestination)"
}
