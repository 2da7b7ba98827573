package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.CoroutineScope

class NavigateToOverviewAction(
    private val viewModel: MoneyTransferConfirmationViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor, as the confirmation screen calls it; the completion is not used. */
    constructor(
        moneyTransferViewModel: MoneyTransferConfirmationViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(moneyTransferViewModel)

    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    operator fun invoke() {
        // Publishes a false result before navigating.
        viewModel.resultEvent.value = ConsumableValue(false)
        // Before any transfer type is set, this falls back to MoneyTransfer.
        val type = viewModel.transferTypeLiveData.value ?: TransferType.MoneyTransfer
        viewModel.paymentNavigationDelegate.navigateToMoneyTransferOverviewFromConfirmation(type)
    }
}
