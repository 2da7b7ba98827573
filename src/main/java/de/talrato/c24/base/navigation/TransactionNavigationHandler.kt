/*
 * Turns a selected transaction, category or search request into the matching AppNavigator call.
 * Each feature-gated path fetches AppConfigRepository from Koin's global context when it runs and
 * navigates only when isFeatureEnabledForNavigation returns false for that navigator and feature.
 * openTransactionCategory suspends because the cash-withdrawal branch resolves an account state
 * before it opens the cash map. Other regular transactions and authorization holds open the
 * single-transaction view, scheduled and planned transactions open planned details, and any other
 * type does nothing.
 */
package de.talrato.c24.base.navigation

import android.content.res.Resources
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.search.SearchEntryPoint
import de.talrato.c24.base.data.search.SearchTransactionData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import org.koin.core.context.GlobalContext
import androidx.navigation.fragment.FragmentNavigatorExtras

class TransactionNavigationHandler(
    private val navigationDelegate: AppNavigator,
    private val getBankAccountStateUseCase: AccountStateResolver
) :
    TransactionDetailNavigator {

    override suspend fun openTransactionCategory(
        category: TransactionWithCategory,
        resources: Resources
    ) {
        when (category.transactionType) {
            TransactionType.Transaction, TransactionType.InternalSaving -> {
                // Cash withdrawals open the payout cash map instead of the detail view, with the
                // account state resolved without an account id.
                if (category.type == SingleTransactionType.VIA_CASH_WITHDRAWAL) {
                    if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.WithDrawCashBarzahlen,
                        true,
                        false,
                        false,
                        false
                    )
                    ) {
                        navigationDelegate.navigateToCashMap(
                            CashType.PayOut,
                            getBankAccountStateUseCase.resolveAccountState(accountId = null)
                        )
                    }
                } else {
                    // Same call as the AuthorizationHolds branch: empty shared-element extras, the
                    // PointsTransactions entry point and header data built from resources.
                    navigationDelegate.navigateToSingleTransactionView(
                        category.id,
                        category.transactionType,
                        FragmentNavigatorExtras(),
                        SingleTransactionEntryPoint.PointsTransactions,
                        category.buildHeaderData(resources)
                    )
                }
            }
            TransactionType.AuthorizationHolds -> {
                navigationDelegate.navigateToSingleTransactionView(
                    category.id,
                    category.transactionType,
                    FragmentNavigatorExtras(),
                    SingleTransactionEntryPoint.PointsTransactions,
                    category.buildHeaderData(resources)
                )
            }
            // Scheduled and PlannedTransaction make the same call, always with real-time transfer
            // turned off.
            TransactionType.Scheduled -> {
                navigationDelegate.navigateToPlannedTransactionDetailsFromBankOverview(
                    id = category.id,
                    isRealTimeTransferTypeSelected = false
                )
            }
            TransactionType.PlannedTransaction -> {
                navigationDelegate.navigateToPlannedTransactionDetailsFromBankOverview(
                    id = category.id,
                    isRealTimeTransferTypeSelected = false
                )
            }
            else -> {}
        }
    }

    override fun openTransaction(transaction: TransactionWithCategory) {
        // AuthorizationHolds is checked against its own feature; every other type, Scheduled
        // included, uses the transactions feature.
        val feature = when (transaction.transactionType) {
            TransactionType.AuthorizationHolds -> FeatureEnum.CategoryChangeAuthHold
            else -> FeatureEnum.CategoryChangeTransactions
        }
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
            navigationDelegate,
            feature,
            true,
            false,
            false,
            false
        )
        ) {
            // Passes only the transaction id; both other arguments are null.
            navigationDelegate.navigateToCategoryChange(transaction.id, null, null)
        }
    }

    override fun openSearchResult(searchText: String?, searchType: SearchAccountType) {
        val feature = FeatureEnum.TransactionSearch
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
            navigationDelegate,
            feature,
            true,
            false,
            false,
            false
        )
        ) {
            // searchText becomes the account number, so a null text gives a null number; the entry
            // point is always SEARCH.
            navigationDelegate.navigateToTransactionSearch(
                searchTransactionData = SearchTransactionData(
                    accountNumber = searchText,
                    searchTransactionEnum = searchType,
                    entryPoint = SearchEntryPoint.SEARCH
                ),
                null,
                true
            )
        }
    }
}
