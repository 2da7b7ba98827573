/*
 * Routes a tap on a budget transaction to the matching detail screen. The command class stores
 * every tap argument and, when invoked, hands them to the private handler, ignoring the scope. The
 * handler first records a tracking event, then branches on the transaction type. Only two groups
 * of types navigate, and in each a null id is logged instead.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import androidx.navigation.Navigator
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import kotlinx.coroutines.CoroutineScope

private fun BudgetDetailViewModel.onTransactionClickedWithNav(
    transactionType: TransactionType,
    transactionId: String?,
    navHostController: Navigator.Extras,
    headerData: TransactionHeaderData?,
    isOpened: Boolean
) {
    // Tracking runs before any check, so every tap is counted, including taps on types that open
    // nothing or carry a null id.
    tracker.trackMatomoEvent(
        "budgetsDetail",
        "click",
        "openBudgetsTransaction"
    )

    when (transactionType) {
        // These types open the single transaction view with the given extras and header data,
        // using PocketDetails as the entry point.
        TransactionType.Transaction, TransactionType.InternalSaving, TransactionType.AuthorizationHolds -> {
            if (transactionId != null) {
                navigationDelegate.navigateToSingleTransactionView(
                    transactionId,
                    transactionType,
                    navHostController,
                    SingleTransactionEntryPoint.PocketDetails,
                    headerData
                )
            } else {
                // A null id opens nothing here and is only logged at INFO level.
                logError("[BudgetDetailViewModel] onTransactionClicked with id null", CrashReportLevel.INFO)
            }
        }

        // Scheduled and planned items open planned transaction details. Only this branch uses
        // isOpened, and it passes neither the extras nor headerData.
        TransactionType.Scheduled, TransactionType.PlannedTransaction -> {
            if (transactionId != null) {
                navigationDelegate.navigateToPlannedTransactionDetailsFromBankOverview(transactionId, isOpened)
            } else {
                logError("[BudgetDetailViewModel] onTransactionClicked with id null", CrashReportLevel.INFO)
            }
        }

        // Other transaction types open nothing.
        else -> Unit
    }
}

/** Opens a tapped transaction of the budget, as [onTransactionClickedWithNav] does. */
class OnTransactionClicked(
    private val viewModel: BudgetDetailViewModel,
    private val transactionType: TransactionType,
    private val transactionId: String?,
    private val extras: Navigator.Extras,
    private val headerData: TransactionHeaderData?,
    private val isOpened: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.onTransactionClickedWithNav(transactionType, transactionId, extras, headerData, isOpened)
}
