/*
 * Hides any alert dialog on the verification screen, leaving every other state field unchanged.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel

import kotlinx.coroutines.flow.update

internal inline fun BarcodePinViewModel.clearVerificationState() {
    verificationUiState.update { state ->
        state.copy(
            alertDialog = null
        )
    }
}
