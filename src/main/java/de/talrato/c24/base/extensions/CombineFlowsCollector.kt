package de.talrato.c24.base.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Emits true while any of [flows] last emitted true. Nothing is emitted until every flow has
 * emitted once.
 */
class CombineFlowsCollector(vararg val flows: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        val booleanFlows = flows.map { it as Flow<Boolean> }
        combineTransform(booleanFlows) { values -> emitAnyTrue(values) }.collect(collector)
    }
}
