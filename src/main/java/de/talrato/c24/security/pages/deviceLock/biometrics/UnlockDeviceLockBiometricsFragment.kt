/*
 * Reuses the shared biometric setup screen for the device-unlock flow. It only supplies the
 * Koin-resolved view model, which decides where the flow goes next.
 */
package de.talrato.c24.security.pages.deviceLock.biometrics

import de.talrato.c24.security.base.BiometricSetupFragment
import de.talrato.c24.security.pages.deviceLock.biometrics.viewmodel.UnlockDeviceLockBiometricsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockBiometricsFragment : BiometricSetupFragment<UnlockDeviceLockBiometricsViewModel>() {

    override val viewModel by viewModel<UnlockDeviceLockBiometricsViewModel>()
}
