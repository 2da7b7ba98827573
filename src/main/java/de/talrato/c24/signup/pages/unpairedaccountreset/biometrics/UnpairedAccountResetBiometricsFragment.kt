/*
 * A fragment that gives the generic biometric setup screen its unpaired-account-reset view model,
 * obtained lazily through Koin's viewModel delegate.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.biometrics

import de.talrato.c24.security.base.BiometricSetupFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.biometrics.viewmodel.UnpairedAccountResetBiometricsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedAccountResetBiometricsFragment : BiometricSetupFragment<UnpairedAccountResetBiometricsViewModel>() {
    override val viewModel: UnpairedAccountResetBiometricsViewModel by viewModel()
}
