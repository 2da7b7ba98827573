package de.talrato.c24.account.data.pockets.repository

import kotlinx.coroutines.flow.FlowCollector

internal class ZeroCheckCollector(
    private val delegate: FlowCollector<Boolean>
) : FlowCollector<Number> {
    /**
     * Compares as a Double, so 0.7 emits false, and the Long 4294967296 stays nonzero and emits false.
     */
    override suspend fun emit(value: Number) = delegate.emit(value.toDouble() == 0.0)
}
