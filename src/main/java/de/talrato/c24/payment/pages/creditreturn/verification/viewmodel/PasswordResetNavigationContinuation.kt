/*
 * A suspend block that opens the password reset flow on the view model's navigator with
 * MoneyTransfer as entry point; the scope is unused.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import kotlinx.coroutines.CoroutineScope

internal class PasswordResetNavigationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.navigateToPasswordReset(PasswordResetEntryPoint.MoneyTransfer)
    }
}
