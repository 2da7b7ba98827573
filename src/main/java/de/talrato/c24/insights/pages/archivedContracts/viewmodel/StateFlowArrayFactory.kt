package de.talrato.c24.insights.pages.archivedContracts.viewmodel

import kotlinx.coroutines.flow.Flow

/**
 * Creates the [Array] that holds the latest values of the combined [Flow] objects.
 *
 * @property flows the array containing the relevant [Flow] objects.
 */
class StateFlowArrayFactory(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    /**
     * Overridden operator function.
     */
    override fun invoke(): Array<Any?> {
        // Only the number of flows is used, giving one slot per flow, and every slot starts null.
        return arrayOfNulls<Any>(flows.size)
    }
}
