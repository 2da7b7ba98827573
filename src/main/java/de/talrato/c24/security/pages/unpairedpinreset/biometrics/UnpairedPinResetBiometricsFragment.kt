/*
 * Binds the biometrics step of the unpaired pin reset to its view model, reusing the screen
 * behaviour of BiometricSetupFragment.
 */
package de.talrato.c24.security.pages.unpairedpinreset.biometrics

import de.talrato.c24.security.base.BiometricSetupFragment
import de.talrato.c24.security.pages.unpairedpinreset.biometrics.viewModel.UnpairedPinResetBiometricsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the biometrics step of the unpaired pin reset.
 */
internal class UnpairedPinResetBiometricsFragment : BiometricSetupFragment<UnpairedPinResetBiometricsViewModel>() {
    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    override val viewModel: UnpairedPinResetBiometricsViewModel by viewModel()
}
