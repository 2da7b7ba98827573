/*
 * A reducer that sets isConfirming to false and keeps every other field unchanged.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ResetOpenDocument : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isConfirming = false
    )
}
