package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

import android.app.Application
import android.os.Bundle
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

    private var contractId: String? = null
    /**
     * Set inside the combine block, so it only updates while contractFlow is being collected and
     * stays null before the first emission.
     */
    var contract: ContractEntity? = null

    override var trackingScreen: String = "contractLink"

    /**
     * Stays an empty flow unless onCreate finds a contractId, so a missing id means collectors
     * receive nothing.
     */
    internal var contractFlow: Flow<ContractEntity?> = emptyFlow()
    internal val isLoading = MutableStateFlow(false)

    internal val uiState = LinkContractViewModelState()

    /**
     * Delegate external navigation to navigate to a contract detail view
     */
    fun openContractDetail(contractId: String) {
        insightsNavigationDelegate.navigateToContractDetail(contractId, null)
    }

    override fun onCreate(bundle: Bundle) {
        contractId = LinkContractArgsFactory.fromBundle(bundle).contractId
        if (contractId != null) {
            // Emits the contract again whenever any of the four sources emits, so changes to
            // account state, the contract list or isLoading refresh it. Nothing is emitted until
            // every source has produced a first value.
            contractFlow = combine(
                getContractByIdFlowUseCase.getContractByIdFlow(contractId!!),
                localSettingsRepository.stateFlow,
                getContractsFlowUseCase.contractsRepository.observeContractList(),
                isLoading,
            ) { contract, _, _, _ ->
                this.contract = contract
                contract
            }
        }
    }
}
