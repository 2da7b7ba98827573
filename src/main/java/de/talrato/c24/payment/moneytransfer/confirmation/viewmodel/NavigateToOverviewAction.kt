package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue

class NavigateToOverviewAction(
    private val viewModel: MoneyTransferConfirmationViewModel
) {
    operator fun invoke() {
        // Publishes a false result before navigating.
        viewModel.resultEvent.value = ConsumableValue(false)
        // Before any transfer type is set, this falls back to MoneyTransfer.
        val type = viewModel.transferTypeLiveData.value ?: TransferType.MoneyTransfer
        viewModel.paymentNavigationDelegate.navigateToMoneyTransferOverviewFromConfirmation(type)
    }
}
