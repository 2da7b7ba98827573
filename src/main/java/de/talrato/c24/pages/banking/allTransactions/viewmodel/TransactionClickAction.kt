/*
 * Handles a tap on a transaction row. It tracks the click, then chooses a destination by
 * transaction type: planned and scheduled entries open planned-transaction details, cash
 * withdrawals may open the cash map, and other booked transactions open the single-transaction
 * view. Afterwards it asks the list component model to refresh its seen state.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import androidx.navigation.Navigator
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is accepted.
 */
class TransactionClickAction(
    private val viewModel: AllTransactionsViewModel,
    private val transactionId: String?,
    private val transactionType: TransactionType,
    private val singleTransactionType: SingleTransactionType?,
    private val navController: Navigator.Extras,
    private val headerData: TransactionHeaderData?,
    private val isPlanned: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The click is tracked before the id check, so rows without an id are still counted.
        viewModel.tracker.trackMatomoEvent(
            category = "allTransactionsList",
            action = "click",
            name = "buttonTransaction",
        )

        // A null id ends the call here, skipping navigation and the seen refresh.
        transactionId ?: return
        when (transactionType) {
            TransactionType.Scheduled,
            TransactionType.PlannedTransaction -> viewModel.navigationDelegate.navigateToPlannedTransactionDetailsFromBankOverview(
                id = transactionId,
                isRealTimeTransferTypeSelected = isPlanned
            )

            // Booked, internal-saving and authorization-hold rows share one path; only
            // VIA_CASH_WITHDRAWAL is split off.
            TransactionType.Transaction,
            TransactionType.InternalSaving,
            TransactionType.AuthorizationHolds -> if (singleTransactionType == SingleTransactionType.VIA_CASH_WITHDRAWAL) {
                // Cash withdrawals open the cash map unless the feature check blocks the navigation
                if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.WithDrawCashBarzahlen,
                        true,
                        false,
                        false,
                        false,
                    ).not()
                ) {
                    // The cash map opens only when isFeatureEnabledForNavigation returns false,
                    // with the default account state as the payout account.
                    viewModel.navigationDelegate.navigateToCashMap(
                        cashType = CashType.PayOut,
                        accountState = viewModel.bankAccountRepository.getDefaultAccountState()
                    )
                }
            } else {
                // The navigator extras are passed on with the header data to the
                // single-transaction screen.
                viewModel.navigationDelegate.navigateToSingleTransactionView(
                    id = transactionId,
                    type = transactionType,
                    extras = navController,
                    entryPoint = SingleTransactionEntryPoint.OverviewAllTransactions,
                    data = headerData,
                )
            }

            else -> Unit
        }
        // Runs after any navigation call, including for types matched by the empty else branch.
        viewModel.allTransactionsListComponentModel.refreshSeen()
    }
}
