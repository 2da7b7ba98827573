package de.talrato.c24.payment.pages.directpayment.account.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the direct payment of the amount, as a job block.
 */
class SubmitPaymentAction(
    private val viewModel: DirectPaymentViewModel,
    private val amount: Double,
    private val navigator: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitPayment(amount, navigator)
}
