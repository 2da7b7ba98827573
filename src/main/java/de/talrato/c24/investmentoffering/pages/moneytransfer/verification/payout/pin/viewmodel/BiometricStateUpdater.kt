/*
 * Asks the view model's biometric repository whether biometrics are available and stores the
 * answer in the state's hasBiometricEnabled flag.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel

import kotlinx.coroutines.flow.update

internal class BiometricStateUpdater(private val viewModel: PinVerificationViewModel) {
    suspend fun run() {
        val isBiometricAvailable = viewModel.biometricRepository.isBiometricAvailable()
        viewModel.state.update { it.copy(hasBiometricEnabled = isBiometricAvailable) }
    }
}
