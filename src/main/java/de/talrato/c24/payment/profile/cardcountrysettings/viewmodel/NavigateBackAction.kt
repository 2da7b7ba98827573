/*
 * Returns to the card security settings screen for the same logical card id the view model holds.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

private class NavigateBackAction(
    private val viewModel: CardCountrySettingsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToCardSecuritySettings(viewModel.logicalCardId)
    }
}
