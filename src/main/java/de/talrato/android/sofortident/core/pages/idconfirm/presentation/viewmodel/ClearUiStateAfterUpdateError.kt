/*
 * A reducer that sets isConfirming to false and copies every other UI state field unchanged.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ClearUiStateAfterUpdateError : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isConfirming = false
    )
}
