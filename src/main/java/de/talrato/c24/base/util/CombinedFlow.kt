/*
 * Merges several flows into one NetworkState flow: once every source has emitted, each new value
 * hands all latest states to a lambda built from combiner.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.enums.NetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombinedFlow(
    val flows: Array<Flow<*>>,
    val combiner: StateCombiner,
) : Flow<NetworkState> {
    override suspend fun collect(collector: FlowCollector<NetworkState>) {
        // Built anew for each collector.
        val combineLambda = StateCombineLambda(combiner)
        @Suppress("UNCHECKED_CAST")
        val stateFlows = flows.map { it as Flow<NetworkState?> }
        combineTransform(stateFlows) { states -> combineLambda(this, states) }.collect(collector)
    }
}
