/*
 * Opens a transaction from the search results after recording a click event. A cash withdrawal
 * opens the pay-out cash map when the feature check returns false, and any other type opens the
 * single-transaction view with the Search entry point. If a query or user filter is active,
 * isFirstLoad is then set. OpenTransactionCoroutine captures the arguments so the call can run as
 * a suspend block.
 */
package de.talrato.c24.payment.search.viewmodel

import androidx.navigation.Navigator
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

@Suppress("ForbidWildcardGenericsRule", "ForbidOnEachLambda", "LongParameterList")
internal suspend fun SearchTransactionsViewModel.openTransactionCoroutine(
    suppressedAnnotations: String?,
    singleTransactionType: SingleTransactionType?,
    idcaseId: TransactionType,
    viewModel: Navigator.Extras,
    searchQuery: TransactionHeaderData?
) {
    // Tracking happens before the null check, so the event is recorded even when no id is given.
    trackMatomoEvent(
        tracker,
        "searchOneAccount",
        "click",
        "openTransaction"
    )
    // suppressedAnnotations is used as the transaction id. If it is null, the function returns
    // without navigating and leaves isFirstLoad unchanged.
    val transactionId = suppressedAnnotations ?: return
    when (singleTransactionType) {
        // When the check returns true, a cash withdrawal leads to no navigation here.
        SingleTransactionType.VIA_CASH_WITHDRAWAL -> if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.WithDrawCashBarzahlen,
                true,
                false,
                false,
                false,
            )
        ) {
            navigationDelegate.navigateToCashMap(
                cashType = CashType.PayOut,
                accountState = bankAccountRepository.getDefaultAccountState()
            )
        }

        else -> navigationDelegate.navigateToSingleTransactionView(
            id = transactionId,
            type = idcaseId,
            extras = viewModel,
            entryPoint = SingleTransactionEntryPoint.Search,
            data = searchQuery,
        )
    }
    // For example, the query "rent" sets isFirstLoad, but a blank query with untouched filters
    // leaves it as it was. SearchObserver's else case then ignores transaction updates.
    if (searchViewState.searchQuery.isNullOrBlank().not() ||
        searchParams.wasAnyFilterChangedByUser
    ) {
        isFirstLoad = true
    }
}

/**
 * Runs openTransactionCoroutine as a job block.
 */
internal class OpenTransactionCoroutine(
    private val viewModel: SearchTransactionsViewModel,
    private val transactionId: String?,
    private val singleTransactionType: SingleTransactionType?,
    private val transactionType: TransactionType,
    private val extras: Navigator.Extras,
    private val headerData: TransactionHeaderData?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fields map to the parameters by position: transactionId goes to suppressedAnnotations,
     * transactionType to idcaseId, extras to viewModel, and headerData to searchQuery.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.openTransactionCoroutine(transactionId, singleTransactionType, transactionType, extras, headerData)
}
