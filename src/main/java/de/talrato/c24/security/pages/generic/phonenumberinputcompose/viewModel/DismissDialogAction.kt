/*
 * Dialog button callback that removes dialogData from the view model's state through
 * updateUiState.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel

internal class DismissDialogAction(private val viewModel: PhoneNumberInputViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateUiState { state -> state.copy(dialogData = null) }
    }
}
