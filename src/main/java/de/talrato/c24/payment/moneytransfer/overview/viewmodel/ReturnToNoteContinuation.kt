package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReturnToNoteContinuation (
    private val viewModel: MoneyTransferOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: MoneyTransferOverviewViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    /**
     * Same as the Note branch of NavigateOnFieldContinuation, without the tracking.
     */
    fun invoke() {
        viewModel.postBackNavigation(true)
        viewModel.paymentNavigationDelegate
            .returnToMoneyTransferNote()
    }
}
