/*
 * Copies the view model's password visibility into its UI state, treating a null value as false.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import kotlinx.coroutines.flow.update

internal class PinVerificationStateUpdater(
    private val viewModel: PinVerificationViewModel,
) {
    operator fun invoke() {
        viewModel.uiState.update {
            it.copy(
                passwordVisibility = viewModel.passwordVisibility.value ?: false,
            )
        }
    }
}
