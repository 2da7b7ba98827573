package de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel

import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType

/**
 * Opens the account selection bottom sheet for a fixed selection type. It keeps no state, so each
 * call navigates again.
 */
class ShowAccountSelectionBottomSheetAction(
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel,
    private val accountSelectionType: MoneyTransferAccountSelectionType
) {
    operator fun invoke() {
        viewModel.paymentNavigationDelegate.navigateToPocketMoneyTransferAccountSelectionBottomSheet(
            accountSelectionType = accountSelectionType,
        )
    }
}
