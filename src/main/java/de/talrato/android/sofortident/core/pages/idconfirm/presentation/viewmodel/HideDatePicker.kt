/*
 * A reducer that removes the date picker by setting datePicker to null.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal object HideDatePicker : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        datePicker = null
    )
}
