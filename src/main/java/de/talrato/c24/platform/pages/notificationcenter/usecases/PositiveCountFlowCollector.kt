package de.talrato.c24.platform.pages.notificationcenter.usecases

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a count to a flag for whether any notifications exist. Zero and negative counts both emit
 * false.
 */
internal class PositiveCountFlowCollector(
    private val upstream: kotlinx.coroutines.flow.FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val hasNotifications = value > 0
        upstream.emit(hasNotifications)
    }
}
