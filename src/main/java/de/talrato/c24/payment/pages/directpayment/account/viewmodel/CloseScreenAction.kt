package de.talrato.c24.payment.pages.directpayment.account.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the direct payment screen, as a job block.
 */
class CloseScreenAction(
    private val viewModel: DirectPaymentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.closeScreen()
}
