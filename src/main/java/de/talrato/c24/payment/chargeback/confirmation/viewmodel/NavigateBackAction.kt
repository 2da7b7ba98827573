/*
 * Callback used as onPop; it sends the view model's navigator back to the overview.
 */
package de.talrato.c24.payment.chargeback.confirmation.viewmodel

internal class NavigateBackAction(
    private val viewModel: ChargebackConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
