/*
 * Reports a failed navigation to the exemption order by first emitting the generic error text on
 * the view model's event flow, then logging the account's investment data and the account in their
 * safe-log form.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class LogExemptionOrderNavigationError(private val viewModel: AccountEditViewModel) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(viewModel.getApp().getString(R.string.general_error))
        // A missing account or investment data is concatenated as the text null.
        viewModel.logInfo(
                "[AccountEditViewModel] error when navigating to exemption order with " +
                        "investmentData: " +
                        viewModel.account?.investmentData?.getSafeLog() +
                        " and bankAccount: " +
                        viewModel.account?.getSafeLog()
        )
    }
}
