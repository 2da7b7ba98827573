/*
 * A reducer that sets isConfirming to true, which is the same change that ConfirmShowLoading
 * makes.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object SetProceeding : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isConfirming = true
    )
}
