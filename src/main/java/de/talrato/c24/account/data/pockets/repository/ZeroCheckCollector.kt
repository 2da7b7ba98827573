package de.talrato.c24.account.data.pockets.repository

import kotlinx.coroutines.flow.FlowCollector

internal class ZeroCheckCollector(
    private val delegate: FlowCollector<Boolean>
) : FlowCollector<Number> {
    /**
     * toInt truncates, so 0.7 emits true, and the Long 4294967296 becomes 0 and emits true.
     */
    override suspend fun emit(value: Number) = delegate.emit(value.toInt() == 0)
}
