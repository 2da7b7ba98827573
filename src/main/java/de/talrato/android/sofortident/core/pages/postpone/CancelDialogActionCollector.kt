package de.talrato.android.sofortident.core.pages.postpone

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards the action of each cancel dialog UI state
 */
private class CancelDialogActionCollector<T>(
    private val downstream: FlowCollector<CancelProcessViewModel.Action?>,
) : FlowCollector<T> {
    /**
     * Each upstream value must be a CancelProcessViewModel.UiState; any other type throws
     * ClassCastException before anything reaches downstream.
     */
    override suspend fun emit(value: T) {
        val state = value as CancelProcessViewModel.UiState
        // Emits one action per state with no de-duplication, so equal consecutive actions are all
        // forwarded.
        downstream.emit(state.action)
    }
}
