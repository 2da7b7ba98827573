/*
 * Returns a copy of the UI state with the document number text replaced by the typed value and its
 * invalid reason and error message cleared.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal class DocumentNumberUpdate(
    private val updatedDocumentNumber: String,
) : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState) = uiState.copy(
        documentNumber = uiState.documentNumber.copy(
            textFieldValue = updatedDocumentNumber,
            invalidReason = null,
            errorMessageResId = null,
        ),
    )
}
