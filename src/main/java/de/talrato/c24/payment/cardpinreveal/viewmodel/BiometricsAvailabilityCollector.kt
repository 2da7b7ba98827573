package de.talrato.c24.payment.cardpinreveal.viewmodel

import de.talrato.c24.security.usecases.NoneUseCase
import kotlinx.coroutines.flow.update

/**
 * Starts the verification that guards the PIN reveal: the app PIN sheet opens with an empty
 * input, and when the user has biometrics set up and the device offers them, the biometric
 * prompt is requested on top of it (cancelling it leaves the sheet open).
 */
internal suspend fun CardPinRevealViewModel.BiometricsAvailabilityCollector() {
    mutableState.update { state ->
        state.copy(securityBottomSheetState = CardPinRevealSecurityState(input = ""))
    }
    if (getBiometricStateUseCase() && biometricState.value != NoneUseCase) {
        showPinRevealed()
    }
}
