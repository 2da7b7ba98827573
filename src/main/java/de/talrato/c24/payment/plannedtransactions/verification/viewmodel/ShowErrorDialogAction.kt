/*
 * Pops the navigation back stack through NavigationUtils2, using the view model's navigation
 * delegate.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils2

class ShowErrorDialogAction(
    private val viewModel: PlannedTransactionVerificationViewModel
) {
    suspend operator fun invoke() {
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
    }
}
