/*
 * Action that opens the system security settings through the view model's navigation delegate,
 * passing the page's context and its activity result launcher.
 */
package de.talrato.c24.security.base

class SystemSecuritySettingsAction(
    private val viewModel: BiometricViewModel2,
    private val fragment: SecurityBasePage<*, *>
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        viewModel.navigationDelegate.navigateToSystemSecuritySettings(
            context,
            fragment.activityResultLauncher
        )
    }
}
