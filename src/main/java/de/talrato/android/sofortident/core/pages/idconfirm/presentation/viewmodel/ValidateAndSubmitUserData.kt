/*
 * Builds an update request from the current UI state and checks it with the view model's
 * validation use case. It then either shows the validation errors or submits the request, passing
 * the error-display flag on in both cases.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase

internal class ValidateAndSubmitUserData(
    private val viewModel: IdConfirmViewModel,
    private val displayErrorMessage: Boolean,
    private val onCompleted: () -> Unit,
) : (State.UiState) -> Unit {
    override fun invoke(state: State.UiState) {
        // The same request object that is validated is the one submitted, so what passes the check
        // is exactly what is sent.
        val request = viewModel.buildUpdateRequest(state)
        val validation = viewModel.validateEditFieldsUseCase.launch(request)
        when (validation) {
            is ValidateEditFieldsUseCase.ValidationResult.Invalid -> {
                viewModel.showValidationErrorResult(
                    validationResult = validation,
                    displayErrorToast = displayErrorMessage,
                )
            }
            is ValidateEditFieldsUseCase.ValidationResult.Valid -> {
                viewModel.submitUpdatedData(
                    request = request,
                    displayErrorToast = displayErrorMessage,
                    onCompleted = onCompleted,
                )
            }
        }
    }
}
