/*
 * Applies a transform to a QES UI state flow only while the flow holds a Success state, and leaves
 * every other state as it is.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The bound on T lets the transform return any UiState, including one that is not Success.
 */
private inline fun <T : QesViewModel.Companion.UiState> MutableStateFlow<QesViewModel.Companion.UiState>.updateIfSuccessState(
    transform: QesViewModel.Companion.UiState.Success.() -> T,
) {
    val currentState = value

    // A non-Success value returns early without calling update.
    if (currentState !is QesViewModel.Companion.UiState.Success ) return

    // The check is repeated inside update because another writer may have replaced the state after
    // it was read; a non-Success value found here is returned unchanged.
    update {
        if (it is QesViewModel.Companion.UiState.Success) it.transform() else it
    }
}
