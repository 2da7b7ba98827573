/*
 * Opens password reset through the view model's navigation delegate, with EditPlannedTransactions
 * as the entry point.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint

class NavigatePasswordResetAction(
    private val viewModel: PlannedTransactionVerificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.EditPlannedTransactions)
    }
}
