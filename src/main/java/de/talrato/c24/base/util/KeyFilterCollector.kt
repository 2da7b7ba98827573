package de.talrato.c24.base.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [downstream] only the changes of [key]: the preference store names a change by its key and a counter.
 */
class KeyFilterCollector(
    private val downstream: FlowCollector<String>,
    private val key: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.startsWith(key) && value.removePrefix(key).toIntOrNull() != null) {
            downstream.emit(value)
        }
    }
}
