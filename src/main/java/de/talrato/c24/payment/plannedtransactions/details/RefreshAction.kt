/*
 * When invoked, asks the view model to launch navigation to the overview.
 */
package de.talrato.c24.payment.plannedtransactions.details

class RefreshAction(
    private val fragment: PlannedTransactionDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.launchNavigateToOverview()
    }
}
