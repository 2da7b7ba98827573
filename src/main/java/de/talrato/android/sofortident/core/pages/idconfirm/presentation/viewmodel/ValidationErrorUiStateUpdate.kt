/*
 * Turns an invalid validation result into a copy of the UI state that ends the confirming state
 * and sets the error message resource of the four edit fields from the result.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase

internal class ValidationErrorUiStateUpdate(
    private val result: ValidateEditFieldsUseCase.ValidationResult.Invalid,
) : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState): State.UiState {
        // Only errorMessageResId changes on each field, so text, raw values and invalidReason are
        // kept, and each field's earlier message is overwritten by the result's value for it.
        return uiState.copy(
            isConfirming = false,
            documentNumber = uiState.documentNumber.copy(
                errorMessageResId = result.documentNumberError,
            ),
            dateOfIssue = uiState.dateOfIssue.copy(
                errorMessageResId = result.dateOfIssueError,
            ),
            effectiveDate = uiState.effectiveDate.copy(
                errorMessageResId = result.effectiveDateError,
            ),
            issuingAuthority = uiState.issuingAuthority.copy(
                errorMessageResId = result.issuingAuthorityError,
            ),
        )
    }
}
