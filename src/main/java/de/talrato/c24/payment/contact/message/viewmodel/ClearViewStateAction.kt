/*
 * Callable that turns off the submit spinner and dismisses the error dialog in the view model's UI
 * state.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.flow.update

internal class ClearViewStateAction(private val viewModel: ContactMessageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update { state ->
            state.copy(isSubmitButtonLoading = false, showErrorDialog = null)
        }
    }
}
