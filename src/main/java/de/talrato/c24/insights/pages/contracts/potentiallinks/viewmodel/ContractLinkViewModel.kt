/*
 * Drives a screen that offers to link one shown contract to another contract or to deny-list it.
 * onCreate reads the contract id from the arguments and, when one is present, builds contractFlow
 * by combining that contract, discreet mode, the full contract list and isLoading into list items
 * through ContractListItemsAction. Taps mark an entry in uiState's loading map, raise isLoading,
 * and then launch a link or blacklist action in viewModelScope. Because isLoading is one of the
 * combined sources, every change to it rebuilds the list. onCreate must run before contractFlow is
 * collected, or the collector gets the empty flow.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSyncUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsListUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsFlowUseCase
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.potentiallinks.LinkContractArgsFactory
import de.talrato.c24.insights.pages.contracts.potentiallinks.LinkContractTextMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ContractLinkViewModel(
    app: Application,
    private val localSettingsRepository: AccountStateHolder,
    val navigationDelegate: AppNavigator,
    private val insightsNavigationDelegate: Navigator,
    internal val linkContractDataManager: LinkContractTextMapper,
    private val getContractByIdFlowUseCase: ContractCountLookupUseCase,
    private val getContractsFlowUseCase: GetContractsFlowUseCase,
    internal val requestContractsV2FlowUseCase: ContractFilterUseCase,
    internal val linkContractUseCase: ContractsListUseCase,
    internal val blacklistContractUseCase: ContractSyncUseCase,
) : BasePageViewModel(app) {

    /**
     * Set only in onCreate from the arguments. When it stays null, contractFlow stays empty and
     * onClickLinkNoContract does nothing.
     */
    private var contractId: String? = null
    var contract: ContractEntity? = null

    override var trackingScreen: String = "contractLink"

    /**
     * This property is reassigned rather than emitted into, so anyone who read it before onCreate
     * keeps the empty flow.
     */
    internal var contractFlow: Flow<List<DiffItem>> = emptyFlow()
    /**
     * This value is fed into the combine in onCreate, so setting it emits a new list with
     * isActionOngoing set to the new value.
     */
    internal val isLoading = MutableStateFlow(false)

    internal val uiState = LinkContractViewModelState()

    /**
     * Delegate external navigation to navigate to a contract detail view
     */
    fun openContractDetail(contractId: String) {
        insightsNavigationDelegate.navigateToContractDetail(contractId, null)
    }

    /**
     * Links the shown contract to the tapped one. Only the tapped tile shows loading meanwhile.
     */
    fun onContractSelected(selectedContractId: String) {
        // The key is the tapped contract's id, so only that tile's entry changes. The deny-list
        // path uses the separate key "dontLinkLoading".
        uiState.isContractLoadingMap[selectedContractId] = true
        isLoading.value = true
        viewModelScope.launch { LinkChosenContractAction(this@ContractLinkViewModel, selectedContractId)() }
    }

    /**
     * Deny-lists the shown contract instead of linking it. Without a contract id nothing happens.
     */
    fun onClickLinkNoContract() {
        // The shown contract's id is captured into a local val before launching, so the action
        // gets a non-null id.
        val shownContractId = contractId ?: return
        uiState.isContractLoadingMap["dontLinkLoading"] = true
        isLoading.value = true
        viewModelScope.launch { LinkContractWithBlacklistAction(this@ContractLinkViewModel, shownContractId)() }
    }

    override fun onCreate(bundle: Bundle) {
        contractId = LinkContractArgsFactory.fromBundle(bundle).contractId
        // contractId is a mutable property, so this check does not smart-cast it, which is why the
        // call below uses !!.
        if (contractId != null) {
            contractFlow = combine(
                getContractByIdFlowUseCase.getContractByIdFlow(contractId!!),
                localSettingsRepository.observeDiscreetMode(),
                getContractsFlowUseCase.contractsRepository.observeContractList(),
                isLoading,
            ) { contract, isDiscreetMode, contracts, isActionOngoing ->
                // The list builder also stores the contract, which the link actions read.
                ContractListItemsAction(this)(contract, isDiscreetMode, contracts, isActionOngoing)
            }
        }
    }
}
