package de.talrato.c24.base.util

import de.talrato.c24.base.enums.NetworkState
import kotlinx.coroutines.flow.Flow

/**
 * Creates the array that holds the latest [NetworkState] of each flow.
 */
class StateArrayFactory(
    private val slots: Array<Flow<NetworkState>>
) : () -> Array<NetworkState?> {
    override fun invoke(): Array<NetworkState?> {
        // Each slot stays null until its flow has emitted. There is one slot per flow.
        return arrayOfNulls(slots.size)
    }
}
