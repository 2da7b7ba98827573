package de.talrato.c24.base.util

import kotlinx.coroutines.flow.SharedFlow

/**
 * Provides a shared flow of state events.
 */
interface FlowProvider {
    val stateFlow: SharedFlow<*>
}
