/*
 * A reducer that marks the screen as confirming by setting isConfirming to true.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ConfirmShowLoading : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(isConfirming = true)
}
