/*
 * Opens the account selection bottom sheet through the view model's payment navigation delegate,
 * passing on the selection type it was built with, such as Sender or Receiver.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType

class OpenAccountSelectionSheetContinuation(
    
    private val viewModel: PocketMoneyTransferOverviewViewModel,
    
    private val accountSelectionType: MoneyTransferAccountSelectionType
) {
    public suspend fun invoke() {
        viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferAccountSelectionBottomSheet(
                accountSelectionType
            )
    }
}
