package de.talrato.c24.base.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [downstream] only the changed preference keys equal to [key].
 */
class KeyFilterCollector(
    private val downstream: FlowCollector<String>,
    private val key: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == key) {
            downstream.emit(value)
        }
    }
}
