/*
 * A reducer that sets displayErrorToast to false and keeps every other UI state field as it is.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object DisplayFieldsErrorsToastOff : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        displayErrorToast = false
    )
}
