package de.talrato.c24.base.util

import de.talrato.c24.base.enums.NetworkState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the [NetworkState] combined from the latest states of all flows.
 */
class StateCombineLambda(
    private val combiner: StateCombiner
) {
    /**
     * Emits one combined state per call. Null entries stand for flows that have not emitted yet
     * and are passed to the combiner unchanged.
     */
    suspend operator fun invoke(
        collector: FlowCollector<NetworkState>,
        states: Array<NetworkState?>
    ) {
        collector.emit(combiner.combineStates(states))
    }
}
