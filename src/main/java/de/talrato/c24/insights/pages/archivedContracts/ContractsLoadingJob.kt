/*
 * Joins four sources into ArchivedContractsCombinedFlow: the contracts state, the state paired
 * with a retry event, the filtered contract list, and the discreet-mode setting. Each combined
 * emission goes to ContractsFlowCollector.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.base.util.CombinedFlow
import de.talrato.c24.insights.data.analysis.useCase.contract.FlagFilteredFlow
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsCombinedFlow
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Builds the combined contract flow of the view model and feeds it into the fragment's adapter
internal class ContractsLoadingJob(private val viewModel: ArchivedContractsViewModel, private val fragment: ArchivedContractsFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * collect at the end suspends this call until the combined flow completes or the coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val refreshState = viewModel.contractsStateFlow
        // contractsStateFlow is used twice: directly, and inside CombinedFlow together with
        // retryEvent.
        val combinedStates = CombinedFlow(arrayOf<Flow<*>>(refreshState), viewModel.retryEvent)
        // The list is read from the repository behind the use case and then wrapped in
        // FlagFilteredFlow with true.
        val contracts = viewModel.getContractsCategoryMapFlowUseCase.contractsFlowUseCase.contractsRepository.observeContractList()
        // ArchivedContractsCombinedFlow receives the flows in the order of this array.
        val flows = arrayOf<Flow<*>>(
            refreshState,
            combinedStates,
            FlagFilteredFlow(contracts, true),
            viewModel.localSettingsRepository.discreetModeFlow()
        )
        val items = ArchivedContractsCombinedFlow(flows, viewModel)
        items.collect(ContractsFlowCollector(fragment))
    }
}
