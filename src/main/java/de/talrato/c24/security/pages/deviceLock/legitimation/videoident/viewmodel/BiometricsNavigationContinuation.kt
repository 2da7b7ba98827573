/*
 * Picks the screen that follows a successful pairing. If canAuthenticateUsingBiometricsUseCase()
 * returns true, it opens unpaired-device biometrics with both flags true. Otherwise it opens the
 * unlock confirmation screen with both flags false.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

class BiometricsNavigationContinuation(
    private val viewModel: DeviceLockIdentCompleteViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (viewModel.canAuthenticateUsingBiometricsUseCase()) {
            viewModel.apply {
                navigationDelegate.navigateToUnpairedDeviceBiometrics(true, true)
            }
        } else {
            viewModel.apply {
                navigationDelegate.navigateToUnlockDeviceConfirmationFragment(false, false)
            }
        }
    }
}
