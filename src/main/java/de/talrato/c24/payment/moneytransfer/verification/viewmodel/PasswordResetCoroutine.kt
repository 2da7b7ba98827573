/*
 * Navigates to password reset through the view model's navigation delegate, with the MoneyTransfer
 * entry point. The secondary constructor accepts an extra argument and discards it, so both
 * constructors build the same object.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import kotlinx.coroutines.CoroutineScope

class PasswordResetCoroutine(
    private val viewModel: MoneyTransferVerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: MoneyTransferVerificationViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.MoneyTransfer)
    }
}
