/*
 * Asks navController to pop to the previous entry, handing NavigateToMoneyTransferAction as the
 * fallback action.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

class PopBackStackAction(
    private val viewModel: SelectOwnAccountViewModel
) {

    fun run() {
        viewModel.navController.popBackStackToPreviousEntryOrElse(NavigateToMoneyTransferAction(viewModel))
    }
}
