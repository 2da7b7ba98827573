/*
 * Confirms the pay-in with the entered PIN and hands the result to processResponse with false;
 * with no transferId it only sets isLoading.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel

import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import kotlinx.coroutines.flow.update

internal suspend fun PayInPinViewModel.confirmPin(pin: String) {
    state.update { it.copy(isLoading = true) }
    transferId?.let { transferId ->
        confirmPayInUseCase.confirmTransfer(AuthenticationMethod.Pin, pin, transferId)
            .let { processResponse(false, it) }
    }
}
