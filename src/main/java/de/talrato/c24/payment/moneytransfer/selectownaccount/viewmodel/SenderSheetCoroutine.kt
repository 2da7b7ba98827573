/*
 * Opens the account selection bottom sheet in sender mode through the view model's navigation
 * delegate, with no other work.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType

class SenderSheetCoroutine(
    private val viewModel: SelectOwnAccountViewModel
) {

    suspend fun run() {
        viewModel.paymentNavigationDelegate.navigateToMoneyTransferAccountSelectionBottomSheet(MoneyTransferAccountSelectionType.Sender)
    }
}
