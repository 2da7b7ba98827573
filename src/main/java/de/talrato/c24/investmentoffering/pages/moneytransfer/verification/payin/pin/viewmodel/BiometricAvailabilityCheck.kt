/*
 * Asks biometricRepository whether biometrics are configured and stores the answer in state as
 * hasBiometricEnabled.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PayInPinViewModel.checkBiometricAvailability() {
    val isAvailable = biometricRepository.isBiometricConfigured()
    state.update { it.copy(hasBiometricEnabled = isAvailable) }
}
