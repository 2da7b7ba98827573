/*
 * Refreshes internal banking accounts through the view model's use case, either called directly or
 * run as a coroutine block; any exception sets noAccountsLiveData to true and is logged as an
 * error.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.crashreporting.CrashReportLevel

class RequestInternalBankingAccountsAction(
    private val viewModel: MoneyTransferStartViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        try {
            viewModel.internalBankingAccountsUseCase.refresh(false)
        } catch (e: Exception) {
            // postValue lets this run off the main thread; the flag is only set on failure and is
            // not reset here.
            viewModel.noAccountsLiveData.postValue(true)
            viewModel.logToCrashReporting(
                "Exception with message $e " +
                    "while calling requestInternalBankingAccounts in MoneyTransferStartViewModel",
                CrashReportLevel.ERROR,
            )
        }
    }
}
