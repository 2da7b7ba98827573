/*
 * Opens the PIN change flow through the navigation delegate, with changeExistingPin set to false.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

class NavigatePinChangeAction(
    private val viewModel: PlannedTransactionVerificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToPinChangeFlow(changeExistingPin = false)
    }
}
