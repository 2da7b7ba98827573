package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import kotlinx.coroutines.CoroutineScope

class PasswordResetCoroutine(
    private val viewModel: MoneyTransferVerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Starts password reset with MoneyTransfer as the entry point.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.MoneyTransfer)
    }
}
