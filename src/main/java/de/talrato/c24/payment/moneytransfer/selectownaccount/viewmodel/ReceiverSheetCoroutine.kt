/*
 * Opens the account selection bottom sheet in receiver mode through the view model's navigation
 * delegate; run does nothing else.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType

class ReceiverSheetCoroutine(
    private val viewModel: SelectOwnAccountViewModel
) {
    suspend fun run() {
        viewModel.paymentNavigationDelegate.navigateToMoneyTransferAccountSelectionBottomSheet(MoneyTransferAccountSelectionType.Receiver)
    }
}
