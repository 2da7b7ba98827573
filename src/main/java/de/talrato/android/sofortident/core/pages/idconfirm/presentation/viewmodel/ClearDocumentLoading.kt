/*
 * A reducer that turns the overlay loading indicator off and leaves every other UI state field
 * unchanged.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object ClearDocumentLoading : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isOverlayLoading = false
    )
}
