/*
 * Forwards each emitted string downstream only when it contains the given substring, and drops all
 * others.
 */
package de.talrato.c24.base.util

import kotlinx.coroutines.flow.FlowCollector

class SubstringFilterCollector(private val downstream: FlowCollector<String>, private val substring: String) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.contains(substring)) {
            downstream.emit(value)
        }
    }
}
