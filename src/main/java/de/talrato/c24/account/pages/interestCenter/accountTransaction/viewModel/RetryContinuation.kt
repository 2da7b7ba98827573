/*
 * Handles a retry by refreshing the transactions again with the view model's stored account
 * arguments.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel

class RetryContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    suspend operator fun invoke() {
        // When accountArgs is null, nothing is reloaded and the call is only logged to crash
        // reporting at INFO level. A retry before the arguments are set therefore changes nothing
        // on screen.
        viewModel.accountArgs?.let { args ->
            AccountScreenUtils.logInfo(
                tag = viewModel,
                message = "[InterestCenterAccountTransactionViewModel] onRetryClicked"
            )
            viewModel.refreshTransactions(args.year, args.month, args.account.accountNumber, false)
        } ?: AccountScreenUtils.logToCrashReporting(
            tag = viewModel,
            message = "[InterestCenterAccountTransactionViewModel] onRetryClicked without args",
            crashReportLevel = CrashReportLevel.INFO
        )
    }
}
