/*
 * Drives the contract transactions screen. onCreate reads the contract id, merges the stored
 * transactions, discreet mode, network state and paging state into combinedState, and starts the
 * first page fetch. Fetches only report success; their rows reach the list through the observed
 * repository flows. Network and loading state are held in mutable flows that the fetches update,
 * and the paging value is written back from combineTransactions.
 */
package de.talrato.c24.insights.pages.contracts.transactions.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsFetchUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsUseCase
import de.talrato.c24.insights.pages.contracts.transactions.ContractTransactionsArgsFactory
import de.talrato.c24.insights.pages.contracts.transactions.TextProviderHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform

class ContractTransactionsViewModel(
    app: Application,
    internal val requestContractsV2TransactionsUseCase: ContractTransactionsFetchUseCase,
    private val getContractsV2TransactionsFlowUseCase: ContractTransactionsLookupUseCase,
    private val getContractV2TransactionsPagingStateFlow: ContractTransactionsUseCase,
    internal val contractTransactionsDataManager: TextProviderHolder,
    val navigationDelegate: AppNavigator,
    private val localSettingsRepository: AccountStateHolder
) : BasePageViewModel(app) {

    override var trackingScreen: String = "contractTransactions"

    /**
     * Set from the arguments in onCreate. loadTransactions and loadNextPage read it, so they must
     * not run before onCreate.
     */
    internal lateinit var contractId: String
    private val networkStateFlow: MutableStateFlow<NetworkState> = MutableStateFlow(NetworkState.None)
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingFlow
    /**
     * Written by combineTransactions from the observed paging data. loadNextPage reads hasMore
     * from it to decide whether to fetch.
     */
    internal val pagingFlow: MutableStateFlow<FinancialDataPaging?> = MutableStateFlow(null)
    val pagingState = pagingFlow
    var state: ContractTransactionsState = ContractTransactionsState()

    internal val titleFlow: MutableStateFlow<String> =
        MutableStateFlow(app.getString(R.string.contracts_transactions_title))
    val title = titleFlow

    /**
     * One-based page number. loadNextPage raises it only after a successful fetch, so a retry
     * through loadTransactions requests the last page that loaded.
     */
    internal var page: Int = 1
    internal val pageSize: Int = 20

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var combinedState: Flow<List<Any>>

    override fun onCreate(bundle: Bundle) {
        contractId = ContractTransactionsArgsFactory.parseArgs(bundle).contractId
        val transactions = getContractsV2TransactionsFlowUseCase.contractsTransactionRepository.observeContract(contractId)
        val discreetModeFlow = localSettingsRepository.discreetModeFlow()
        // This local shadows the pagingFlow field. The field is filled later from this flow's
        // values inside combineTransactions.
        val pagingFlow = getContractV2TransactionsPagingStateFlow.contractsTransactionRepository.observeContracts()

        // combineTransform emits only once each of the four flows has a value. The order of this
        // list fixes the positions read in combineTransactions.
        combinedState = combineTransform<Any?, List<Any>>(
            listOf(transactions, discreetModeFlow, networkStateFlow, pagingFlow)
        ) { args ->
            combineTransactions(this, args)
        }

        launchSingleJob {
            loadingFlow.value = true

            val success = requestContractsV2TransactionsUseCase.contractsTransactionRepository.fetchContracts(
                contractId,
                page,
                pageSize
            )

            // A failed fetch sets Error, which adds the error tile on the next combination; a
            // success clears it.
            networkStateFlow.value = if (success) {
                NetworkState.None
            } else {
                NetworkState.Error
            }

            loadingFlow.value = false
        }
    }

    /**
     * Requests the current page again, as the first load in onCreate does; used to retry after an
     * error.
     */
    internal suspend fun loadTransactions() {
        loadingFlow.value = true
        val success = requestContractsV2TransactionsUseCase.contractsTransactionRepository.fetchContracts(
            contractId,
            page,
            pageSize
        )
        networkStateFlow.value = if (success) NetworkState.None else NetworkState.Error
        loadingFlow.value = false
    }
}
