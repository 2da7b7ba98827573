/*
 * Adapts the back action to a no-argument function that calls onBackPressed.
 */
package de.talrato.c24.payment.profile.securitysettings.screen

class OnBackClickAction(private val viewModel: CardSecuritySettingsScreenActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
