/*
 * A reducer that clears isConfirming and leaves the rest of the UI state as it was.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ConfirmResetState : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState) : State.UiState = uiState.copy(
        isConfirming = false
    )
}
