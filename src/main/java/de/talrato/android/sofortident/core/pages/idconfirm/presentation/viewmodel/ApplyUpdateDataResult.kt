/*
 * Builds a UI state reducer from a field validation result. Applying it ends the confirming state
 * and copies each of the four per-field error messages from the result onto the matching field of
 * the state.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult

internal class ApplyUpdateDataResult(
    private val result: UpdateDataFieldResult
) : (State.UiState) -> State.UiState {
    /**
     * Only errorMessage changes on each field, so the new message overwrites the previous one
     * rather than being merged with it.
     */
    override fun invoke(uiState: State.UiState): State.UiState = uiState.copy(
        isConfirming = false,
        documentNumber =
        uiState.documentNumber.copy(
            errorMessage = result.documentNumberError
        ),
        dateOfIssue =
        uiState.dateOfIssue.copy(
            errorMessage = result.issueDateError
        ),
        effectiveDate =
        uiState.effectiveDate.copy(
            errorMessage = result.effectiveDateError
        ),
        issuingAuthority =
        uiState.issuingAuthority.copy(
            errorMessage = result.issuingAuthorityError
        )
    )
}
