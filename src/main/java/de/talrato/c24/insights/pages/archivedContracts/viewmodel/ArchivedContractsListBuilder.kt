/*
 * Turns one combined emission of four values into the page's tile list. Each call writes the
 * values into the view model's shared uiState and sets two loading flags. It sends a refresh
 * signal when the page load has failed, then emits an error tile, contract tiles or an empty-text
 * tile.
 */
package de.talrato.c24.insights.pages.archivedContracts.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.contracts.data.ContractCategory
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.datamanagers.ContractGroup
import de.talrato.c24.insights.delegates.ContractsEmptyData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the latest combined values in the state of the [ArchivedContractsViewModel]
 * and emits the resulting list of tiles.
 *
 * @property viewModel the relevant [ArchivedContractsViewModel].
 */
class ArchivedContractsListBuilder(private val viewModel: ArchivedContractsViewModel) {
    /**
     * Updates the page state and emits the list of tiles built from it.
     *
     * @param it the latest values: contracts loading state, page loading state, contracts and discreet mode.
     */
    suspend operator fun FlowCollector<List<Any>>.invoke(
        it: Array<Any?>,
    ) {
        val result = ArrayList<Any>()
        with(viewModel.uiState) {
            // The array order is fixed: contracts loading state, page loading state, contracts
            // map, then discreet mode; a value of another type throws ClassCastException.
            contractsLoadingState = it[0] as NetworkState
            pageLoadingState = it[1] as NetworkState
            contracts = it[2] as Map<ContractCategory, List<ContractEntity>>
            discreetModeEnabled = it[3] as Boolean

            // mutableEvents is true only while the page loads with loaded false, and
            // mutableContracts only while it loads with loaded true; for example, IsLoading with
            // loaded false gives true and false.
            viewModel.mutableEvents.value = pageLoadingState == NetworkState.IsLoading && !viewModel.loaded
            viewModel.mutableContracts.value = pageLoadingState == NetworkState.IsLoading && viewModel.loaded

            // On a page error, refreshSignals emits before any tiles are built.
            if (pageLoadingState.isError()) {
                viewModel.refreshSignals.emit(Unit)
            }

            val archivedContractsDataManager = viewModel.archivedContractsDataManager

            if (pageLoadingState.isError()) {
                result.add(
                    ErrorTileSmallDelegateData(
                        tileHeight = archivedContractsDataManager.displayProvider.getDimensionPixels(R.dimen.page_error_tile_height),
                        isTileReplacement = true,
                        type = DashboardPageSource.ARCHIVED_CONTRACTS_PAGE,
                    ),
                )
            }

            // Contract tiles are added only if some contract in any category is archived;
            // otherwise a single empty-text tile is added, after the error tile if there is one.
            if (contracts.values.any { it.any { contract -> contract.isArchived } }) {
                // The groups are added in this order, which sets their order in the emitted list.
                archivedContractsDataManager.addContractTiles(result, this, ContractGroup.INSURANCES)
                archivedContractsDataManager.addContractTiles(result, this, ContractGroup.TELECOMMUNICATIONS)
                archivedContractsDataManager.addContractTiles(result, this, ContractGroup.ENERGY)
                archivedContractsDataManager.addContractTiles(result, this, ContractGroup.CREDIT)
            } else {
                result.add(ContractsEmptyData(archivedContractsDataManager.textProvider.getString(R.string.archived_contracts_screen_empty_text)))
            }
        }
        emit(result)
    }
}
