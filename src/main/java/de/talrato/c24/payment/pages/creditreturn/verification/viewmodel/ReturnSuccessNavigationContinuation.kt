/*
 * Navigates to the return result screen through paymentNavigationDelegate, passing the transaction
 * counterpart from the view model's transactionDetailData and the success flag given at
 * construction.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReturnSuccessNavigationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel,
    private val success: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: ReturnTransactionVerificationViewModel, success: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, success)


    override suspend fun invoke(scope: CoroutineScope) {
        // The counterpart is read when the block is invoked, not when it is built.
        viewModel.paymentNavigationDelegate.navigateToReturnSuccessTransaction(
            viewModel.transactionDetailData.transactionCounterpart,
            success,
        )
    }
}
