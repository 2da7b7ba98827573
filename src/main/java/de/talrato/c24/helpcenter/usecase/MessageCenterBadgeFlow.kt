package de.talrato.c24.helpcenter.usecase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind SearchFlow: passes on the unread message count as the badge text.
 */
class MessageCenterBadgeFlow(
    private val collector: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value ?: 0).toString())
    }
}
