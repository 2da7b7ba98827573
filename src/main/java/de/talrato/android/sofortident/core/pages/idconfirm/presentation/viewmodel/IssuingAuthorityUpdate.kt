/*
 * Returns a copy of the UI state with the issuing authority text replaced by the new value,
 * dropping any earlier invalid reason and error message.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal class IssuingAuthorityUpdate(
    private val updatedIssuingAuthority: String,
) : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState) = uiState.copy(
        issuingAuthority = uiState.issuingAuthority.copy(
            textFieldValue = updatedIssuingAuthority,
            invalidReason = null,
            errorMessageResId = null,
        ),
    )
}
