package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PayInPinViewModel.checkBiometricAvailability() {
    val isAvailable = biometricStateUseCase.biometricTknRepository.isBiometricAvailable()
    // The biometric option is shown only if the device reports it available.
    state.update { it.copy(isBiometricVisible = isAvailable) }
}
