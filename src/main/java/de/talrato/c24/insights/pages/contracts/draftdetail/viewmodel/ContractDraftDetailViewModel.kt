/*
 * Backs a contract draft detail screen. onCreate reads the contract id from the bundle, loads the
 * contract into the shared uiState, requests transactions for contracts that are not in-house, and
 * observes stored transactions to rebuild a list of date headers and rows on every emission.
 * Button handlers then accept, withdraw or compare the draft, or navigate back. onCreate must run
 * before any handler, because each handler reads the id it sets.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDayMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.account.pages.savingsRules.selection.screen.sortTransactions
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.transactionlist.DateSeparator
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionItem
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListItem
import de.talrato.c24.insights.data.analysis.useCase.contract.ComparisonContractUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractRepositoryUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsFetchUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsLookupUseCase
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.delete.ContractDeleteFragmentArgs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements DraftDetailActions. The constructor receives the use cases for loading, fetching,
 * observing, accepting and comparing contracts, plus the navigators and the helper that opens
 * URLs.
 */
class ContractDraftDetailViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val getContractByIdUseCase: ContractByNameUseCase,
    private val requestContractsV2TransactionsUseCase: ContractTransactionsFetchUseCase,
    private val getContractsV2TransactionsFlowUseCase: ContractTransactionsLookupUseCase,
    internal val acceptDraftContractUseCase: ContractRepositoryUseCase,
    internal val insightsNavigationDelegate: Navigator,
    private val intentUtil: FileShareHelper,
    private val getContractComparisonDeepLinkUseCase: ComparisonContractUseCase,
    val textProvider: PluralStringResources,
) : DraftDetailActions,
    BasePageViewModel(app) {
    /**
     * Only this class writes the mutable flow. Screens collect the read-only state view, so every
     * change goes through update and its copy calls.
     */
    internal val uiState = MutableStateFlow(ContractDraftDetailUiState())
    val state: StateFlow<ContractDraftDetailUiState> = uiState.asStateFlow()

    /**
     * receiveAsFlow hands each sent string to a single collector, and a rendezvous channel
     * suspends the sender until that collector receives it.
     */
    internal val channel = Channel<String>()
    val events: Flow<String> = channel.receiveAsFlow()

    /**
     * Assigned first in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contractId: String
    /**
     * Stays null until the loading coroutine in onCreate finishes, and remains null if no contract
     * was found. While it is null, the click handlers skip tracking, and comparing does nothing.
     */
    var contract: ContractEntity? = null

    /**
     * Raises areTransactionsLoading for the duration of the fetch. The fetch is called with
     * contractId, 1 and 30, and the flag is cleared only after the call returns.
     */
    private suspend fun requestTransactions(contractId: String) {
        uiState.update { it.copy(areTransactionsLoading = true) }
        requestContractsV2TransactionsUseCase.repository.fetchContracts(contractId, 1, 30)
        uiState.update { it.copy(areTransactionsLoading = false) }
    }

    /**
     * The tracking label depends on whether the contract is in-house, by either flag. Accepting
     * still runs when the contract is not loaded, since it needs only contractId.
     */
    override fun onAddContractClicked() {
        contract?.let {
            val isInHouse = it.isInHouseProduct || it.isInHouseContract()
            trackMatomoEvent(
                tracker,
                "contractDraftDetails",
                "click",
                if (isInHouse) "ctaAddCheck24Contract" else "ctaAddContract",
            )
        }
        launchSingleJob(viewModelScope) {
            acceptDraftContractUseCase(contractId)
            // Navigation comes after acceptance returns, so the screen closes only after the
            // accept call has finished.
            navigationDelegate.navigateBack()
        }
    }

    override fun onCompareContractClicked() {
        // Without a loaded contract there is no in-house flag to send, so the method returns
        // before showing the loading state.
        val contract = contract ?: return
        viewModelScope.launch {
            // The finally block below clears this flag on success, on failure and on cancellation
            // alike.
            uiState.update { it.copy(isToCheck24ButtonLoading = true) }
            try {
                val appInstalled = intentUtil.isAppInstalled(app)
                val deepLink: String? =
                    try {
                        // Passes the in-house flag, whether the app is installed, false, and the
                        // source string "contract_details".
                        getContractComparisonDeepLinkUseCase.repository.fetchContractDeepLink(
                            contractId,
                            contract.isInHouseProduct || contract.isInHouseContract(),
                            appInstalled,
                            false,
                            "contract_details",
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the broader Exception catch below does not
                        // swallow coroutine cancellation.
                        throw e
                    } catch (e: Exception) {
                        this@ContractDraftDetailViewModel.logError(
                            "ContractDraftDetailViewModel deepLink Exception: " + e.message,
                        )
                        // fall back to the generic landing page
                        "https://comparison.example/ul/"
                    }
                // The fetch may return null, and in that case no URL is opened.
                if (deepLink != null) {
                    intentUtil.openUrl(app, deepLink)
                }
            } finally {
                uiState.update { it.copy(isToCheck24ButtonLoading = false) }
            }
        }
    }

    override fun onWithdrawDraftClicked() {
        contract?.let {
            val isInHouse = it.isInHouseProduct || it.isInHouseContract()
            trackMatomoEvent(
                tracker,
                "contractDraftDetails",
                "click",
                if (isInHouse) "withdrawCheck24ContractDraft" else "withdrawContractDraft",
            )
        }
        launchSingleJob(viewModelScope) {
            insightsNavigationDelegate.navigateToContractDelete(contractId)
        }
    }

    override fun onBackPressed() {
        launchSingleJob(viewModelScope) {
            navigationDelegate.navigateBack()
        }
    }

    override fun onCreate(bundle: Bundle) {
        // The id must be set before both the loading coroutine and the observation below start,
        // since both read it.
        contractId = ContractDeleteFragmentArgs.fromBundle(bundle).contractId
        viewModelScope.launch {
            contract = getContractByIdUseCase.repository.loadContract(contractId)
            // A local val is needed because contract is a mutable property that cannot be
            // smart-cast.
            val loadedContract = contract
            if (loadedContract != null) {
                uiState.update {
                    it.copy(
                        contract = loadedContract,
                        isSsoContract = loadedContract.isInHouseContract(),
                        isLinkedContract = loadedContract.isInHouseProduct,
                    )
                }
                // Only contracts whose isInHouseContract is false trigger a fetch. In-house
                // contracts still get the observation below.
                if (!loadedContract.isInHouseContract()) {
                    requestTransactions(contractId)
                }
            }
        }
        // Observation starts at once, independent of whether the contract loaded, and is tied to
        // viewModelScope so it stops when the ViewModel is cleared.
        getContractsV2TransactionsFlowUseCase.repository
            .observeContract(contractId)
            .onEach { contractTransactions ->
                contractTransactions as List<ContractTransactionsEntity?>
                // Each emission rebuilds the whole item list from scratch rather than appending to
                // it.
                uiState.update { current ->
                    val items = ArrayList<TransactionListItem>()
                    // Null entries and entries without a transaction are dropped before sorting.
                    val transactions =
                        sortTransactions(contractTransactions.mapNotNull { it?.transaction })
                    // For example, three sorted transactions, two on one day and one on the next,
                    // give five items: a header, a row, a row, a header and a row.
                    transactions.forEachIndexed { index, transaction ->
                        // a date header precedes the first transaction of each day
                        if (index == 0 || !transaction.bookingDate.isSameDay(transactions[index - 1].bookingDate)) {
                            items.add(DateSeparator(formatDayMonth(transaction.bookingDate).toString()))
                        }
                        // The row data (amount, icon, title, note, id and date) comes from the
                        // transaction's own pager item builder.
                        val data = transaction.buildPagerItem(textProvider, app, false, false, transaction.accountName)
                        items.add(TransactionItem(data))
                    }
                    // Only the transactions field is replaced. The contract and the loading flags
                    // keep their current values.
                    current.copy(transactions = items)
                }
            }.launchIn(viewModelScope)
    }
}
