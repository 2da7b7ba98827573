/*
 * A reducer that turns the overlay loading indicator on by setting isOverlayLoading to true.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object SetDocumentLoading : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isOverlayLoading = true
    )
}
