/*
 * Emits false on the view model's biometricsEnabled2 flow, suspending while collectors receive it.
 */
package de.talrato.c24.signup.pages.account.biometrics.viewmodel

class EmitEnabledFalseAction(
    private val viewModel: BiometricsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.biometricsEnabled2.emit(false)
    }
}
