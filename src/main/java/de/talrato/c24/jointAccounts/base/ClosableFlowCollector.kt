package de.talrato.c24.jointAccounts.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector ClosableFlowWrapper builds for each collection: every value is handed on to the
 * wrapped downstream collector.
 */
class ClosableFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
