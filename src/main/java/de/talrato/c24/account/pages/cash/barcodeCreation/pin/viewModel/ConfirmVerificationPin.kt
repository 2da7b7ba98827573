/*
 * Confirms the pending cash voucher with a one-time code in place of a PIN, with auth events
 * handled. The input and the loading flag are then cleared in every case, including when the
 * request throws.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel

import kotlinx.coroutines.flow.update

internal suspend inline fun BarcodePinViewModel.confirmVerificationPin(pin: String) {
    // The loading flag raised here is lowered only by the reset in the finally block.
    verificationUiState.update { state ->
        state.copy(isLoading = true, isVerificationInputEnabled = true)
    }

    // The input is reset whether the confirmation succeeds, is skipped or fails
    try {
        clearError()

        // If pinArgs, the data or the UUID is null, no request is sent and only the reset runs.
        pinArgs?.barcodeCreationData?.cashVoucherProcessUuid?.let { cashVoucherProcessUuid ->
            val confirmVoucherResponse = cashRepository.confirmCashVoucher(
                cashVoucherProcessUuid = cashVoucherProcessUuid,
                pin = null,
                otp = pin
            )
            handleCashVoucherResponse(
                cashVoucherResponse = confirmVoucherResponse,
                shouldHandleAuthEvents = true
            )
        }
    } finally {
        resetVerificationInput()
    }
}

internal inline fun BarcodePinViewModel.resetVerificationInput() {
    verificationUiState.update { state ->
        state.copy(
            input = "",
            isLoading = false
        )
    }
}
