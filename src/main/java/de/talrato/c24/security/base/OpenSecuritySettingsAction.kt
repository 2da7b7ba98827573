/*
 * Opens system security settings through the fragment's launcher, whose result callback then
 * re-runs onBiometricFallback.
 */
package de.talrato.c24.security.base

class OpenSecuritySettingsAction(
    private val viewModel: BiometricViewModel2,
    private val fragment: BiometricFragment<*>
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToSystemSecuritySettings(
            fragment.requireContext(),
            fragment.activityResultLauncher
        )
    }
}
