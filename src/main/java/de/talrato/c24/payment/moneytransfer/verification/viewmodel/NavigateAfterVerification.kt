/*
 * Emits a one-shot navigation event and then routes to the next screen.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.CoroutineScope

internal class NavigateAfterVerification(
    private val viewModel: MoneyTransferVerificationViewModel,
    private val loadingEnabled: Boolean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.navigationEvent.value = ConsumableValue(Unit)
        // A null loadingEnabled counts as false. The loading screen is reached only for
        // MoneyTransfer with loading explicitly enabled; every other case goes to the confirmation
        // screen.
        if (viewModel.transferTypeLiveData.value == TransferType.MoneyTransfer && loadingEnabled == true) {
            viewModel.paymentNavigationDelegate.navigateToMoneyTransferLoading()
        } else {
            viewModel.paymentNavigationDelegate.navigateToMoneyTransferConfirmation()
        }
    }
}
