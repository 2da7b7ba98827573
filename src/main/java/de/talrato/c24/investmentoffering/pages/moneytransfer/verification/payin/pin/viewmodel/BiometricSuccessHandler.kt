/*
 * Runs after a successful biometric check: it shows loading and the biometrics animation, confirms
 * the pay-in with the token, and hands the result to processResponse with true.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import kotlinx.coroutines.flow.update

internal suspend fun PayInPinViewModel.handleBiometricSuccess(uuid: String) {
    logInfo("biometric verification success in [PayInPinVerificationViewModel] ")
    state.update { it.copy(isLoading = true, isBiometricsAnimationEnabled = true) }
    // With a null transferId nothing is sent and isLoading stays true.
    transferId?.let { transferId ->
        confirmPayInUseCase.confirmTransfer(AuthenticationMethod.Biometric, uuid, transferId)
            .let { processResponse(true, it) }
    }
}
