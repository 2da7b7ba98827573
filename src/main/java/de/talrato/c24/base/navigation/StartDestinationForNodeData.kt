package de.talrato.c24.base.navigation

import androidx.annotation.IdRes

/**
 * Sets [startDestination] as the start destination of the graph [nodeId].
 */
data class StartDestinationForNodeData(
    @IdRes val nodeId: Int,
    @IdRes val startDestination: Int,
) : NavigationCommand() {
    // The safe log labels nodeId as itemId, while toString uses nodeId.
    override fun getSafeLog(): String =
        "StartDestinationForNodeData(itemId=$nodeId,startDestination=$startDestination)"
}
