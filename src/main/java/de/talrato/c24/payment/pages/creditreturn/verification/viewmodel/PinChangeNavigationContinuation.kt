/*
 * A suspend block that starts the navigator's PIN change flow with the argument false; the scope
 * parameter is unused.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class PinChangeNavigationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.navigateToPinChangeFlow(false)
    }
}
