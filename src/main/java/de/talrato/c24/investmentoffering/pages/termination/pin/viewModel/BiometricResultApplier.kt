/*
 * Asks the biometric repository whether biometrics are enabled. It copies that flag into the UI
 * state's isBiometricsAnimationEnabled and leaves every other field as it was.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

import kotlinx.coroutines.flow.update

internal class BiometricResultApplier(
    private val viewModel: TerminationPinViewModel
) {

    suspend fun run() {
        val biometricsEnabled = viewModel.biometricStateUseCase.repository.isBiometricEnabled()
        viewModel.state.update {
            it.copy(
                isBiometricsAnimationEnabled = biometricsEnabled
            )
        }
    }
}
