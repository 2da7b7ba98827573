/*
 * Loads archived contracts and turns the request state, the stored contract list and the discreet
 * mode setting into a list of page items. onCreate starts the first load and refreshData starts a
 * refresh; both go through loadContracts, which runs requestContracts in viewModelScope.
 * requestContracts writes IsLoading and then None or Error into one state flow. contractsStateFlow
 * exposes that flow, and contractItems combines it with the contract and discreet mode flows,
 * handing each combined value array to ArchivedContractsListBuilder.
 */
package de.talrato.c24.insights.pages.archivedContracts.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.StateCombiner
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsFlowUseCaseHolder
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.datamanagers.ArchivedContractsDataManager
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.data.analysis.useCase.contract.FlagFilteredFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

class ArchivedContractsViewModel(
    val navigationDelegate: AppNavigator,
    val archivedContractsDataManager: ArchivedContractsDataManager,
    val insightsNavigationDelegate: Navigator,
    val getContractsCategoryMapFlowUseCase: ContractsFlowUseCaseHolder,
    val localSettingsRepository: AccountStateHolder,
    val requestContractsUseCase: ContractFilterUseCase,
    app: Application,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "archivedContracts"

    val contractsLiveData = MutableLiveData<List<ContractEntity>>()
    internal val loadingLiveData = MutableLiveData<Boolean>()
    internal val mutableEvents = MutableLiveData<Boolean>()
    val events: LiveData<Boolean> = mutableEvents

    internal val mutableContracts = MutableLiveData<Boolean>()
    val contracts: LiveData<Boolean> = mutableContracts

    /**
     * Has no replay, so a value emitted while nothing collects refreshSignalsShared is lost rather
     * than delivered later.
     */
    internal val refreshSignals = MutableSharedFlow<Unit>()
    val refreshSignalsShared: SharedFlow<Unit> = refreshSignals.asSharedFlow()
    /**
     * Starts at None, so before the first load neither contractsStateFlow nor contractItems sees a
     * loading or error state; this flow is the only source of contractsStateFlow.
     */
    private val loadingState = MutableStateFlow(NetworkState.None)
    var loaded = false
    val retryEvent = StateCombiner()
    val uiState = ArchivedContractsPageState()

    /** Emits with every change of the contracts request state. */
    val contractsStateFlow: StateFlow<NetworkState> = loadingState.asStateFlow()

    /** Whether the list is hidden; the empty page is shown as a list item instead. */
    internal val emptyStateLiveData = MutableLiveData<Boolean>()

    /**
     * The page as adapter items. ArchivedContractsListBuilder reads the combined values in this
     * order: contracts loading state, page loading state, contracts by category, discreet mode.
     */
    @Suppress("UNCHECKED_CAST")
    val contractItems: Flow<List<Any>> = combineTransform(
        loadingState,
        loadingState,
        FlagFilteredFlow(
            getContractsCategoryMapFlowUseCase.contractsFlowUseCase.contractsRepository.observeContractList(),
            true
        ) as Flow<Any?>,
        localSettingsRepository.discreetModeFlow() as Flow<Any?>
    ) { values: Array<Any?> ->
        with(ArchivedContractsListBuilder(this@ArchivedContractsViewModel)) { invoke(values) }
    }

    /**
     * Suspends until the repository answers and maps its Boolean result: true becomes None and
     * false becomes Error.
     */
    internal suspend fun requestContracts(isRefresh: Boolean) {
        // Set before the call so the loading state is visible while the request suspends. A
        // StateFlow drops a value equal to its current one, so passing through IsLoading also
        // makes a success that follows an earlier None observable as a new None.
        loadingState.value = NetworkState.IsLoading

        val contractsSuccess = requestContractsUseCase.repository.requestContracts(isRefresh)
        val requestState = if (contractsSuccess) NetworkState.None else NetworkState.Error

        loadingState.emit(requestState)
    }

    /**
     * The launched coroutine is cancelled when the ViewModel is cleared. Two overlapping calls run
     * independently, and whichever request finishes last sets the final state.
     */
    fun loadContracts(isRefresh: Boolean) {
        viewModelScope.launch {
            requestContracts(isRefresh)
        }
    }

    /** Pull-to-refresh: reloads the contracts with isRefresh = true. */
    fun refreshData() = loadContracts(isRefresh = true)

    /**
     * The first load passes isRefresh = false; only refreshData asks the repository for a refresh.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        loadContracts(isRefresh = false)
    }
}
