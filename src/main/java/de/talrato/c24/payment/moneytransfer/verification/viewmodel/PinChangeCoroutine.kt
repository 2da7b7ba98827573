/*
 * Starts the PIN change flow through the view model's navigation delegate, passing false as its
 * only argument.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import kotlinx.coroutines.CoroutineScope

class PinChangeCoroutine(
    private val viewModel: MoneyTransferVerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.navigationDelegate.navigateToPinChangeFlow(false)
    }
}
