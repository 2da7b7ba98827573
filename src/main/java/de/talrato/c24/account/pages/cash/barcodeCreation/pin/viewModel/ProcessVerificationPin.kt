/*
 * Confirms the pending cash voucher with the entered PIN in place of a one-time code. The response
 * is passed on with auth events left unhandled.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.flow.update

internal suspend inline fun BarcodePinViewModel.processVerificationPin(pin: CharSequence) {
    verificationUiState.update { state ->
        state.copy(isLoading = true)
    }

    clearError()

    pinArgs?.barcodeCreationData?.cashVoucherProcessUuid?.let { cashVoucherProcessUuid ->
        val confirmVoucherResponse = cashRepository.confirmCashVoucher(
            cashVoucherProcessUuid = cashVoucherProcessUuid,
            pin = pin.toString(),
            otp = null
        )
        handleCashVoucherResponse(
            cashVoucherResponse = confirmVoucherResponse,
            shouldHandleAuthEvents = false
        )
    } ?: run {
        // Reached when any link from pinArgs to the process UUID is null. No request is made, and
        // an info-level report is logged instead.
        logToCrashReporting(
            message = "[CashPinVerificationViewModel processVerificationPin] cashVoucherProcessUuid is null",
            crashReportLevel = CrashReportLevel.INFO
        )
    }
}
