/*
 * A reducer that sets isOverlayLoading to true, the same overlay flag that ClearDocumentLoading
 * switches off.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object StartLegalTextLoading : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isOverlayLoading = true
    )
}
