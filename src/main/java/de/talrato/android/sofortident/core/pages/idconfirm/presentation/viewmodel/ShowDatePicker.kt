/*
 * A reducer that opens the date picker by storing the given Calendar in datePicker. HideDatePicker
 * reverses this by setting it back to null.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel


internal class ShowDatePicker(
    private val calendar: Calendar
) : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        datePicker = calendar
    )
}
