/*
 * Opens the transactions page for the tapped account. It finds the account by number in the view
 * model's month data and passes the month and year from currentMonth. If there is no such account
 * or currentMonth is null, it logs an INFO entry to crash reporting and does not navigate.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import kotlin.coroutines.Continuation

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

class OnAccountClickedCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
    private val accountNumber: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: InterestCenterMonthViewModel, accountNumber: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel, accountNumber)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val value = viewModel.monthData.value
        val selectedAccount = value?.accounts
            ?.firstOrNull { it.accountNumber == accountNumber }
        val args = viewModel.currentMonth
        if (selectedAccount == null || args == null) {
            viewModel
                .logToCrashReporting(
                    "[InterestCenterMonthViewModel] onAccountClicked without account or args",
                    CrashReportLevel.INFO
                )
            return
        }

        viewModel.accountNavigationDelegate.navigateToInterestAccountTransactions(
            selectedAccount,
            args.month,
            args.year,
        )
    }
}
