package de.talrato.c24.jointAccounts.base

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null values to the wrapped collector.
class NullStringFilterFlow(
    private val upstream: FlowCollector<String>
) : FlowCollector<String?> {

    /**
     * Values pass straight through without buffering, in the caller's coroutine.
     */
    override suspend fun emit(value: String?) {
        if (value != null) {
            upstream.emit(value)
        }
    }
}
