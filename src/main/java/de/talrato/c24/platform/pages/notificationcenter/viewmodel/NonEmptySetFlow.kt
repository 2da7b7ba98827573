/*
 * Wraps a collector of id sets and forwards a set only when it holds at least one id.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptySetFlow(private val upstream: FlowCollector<Set<String>>) : FlowCollector<Set<String>> {
    override suspend fun emit(ids: Set<String>) {
        if (ids.isNotEmpty()) {
            upstream.emit(ids)
        }
    }
}
