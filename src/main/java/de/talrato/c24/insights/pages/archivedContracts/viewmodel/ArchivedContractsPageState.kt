package de.talrato.c24.insights.pages.archivedContracts.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.contracts.data.ContractCategory
import de.talrato.c24.insights.data.contracts.data.ContractEntity

/**
 * The state object for the [ArchivedContractsViewModel].
 *
 * @property contracts the relevant list of all contracts.
 * @property discreetModeEnabled whether discreet mode is enabled.
 * @property contractsLoadingState the current loading state for the contracts.
 * @property pageLoadingState the current loading state for the page.
 */
data class ArchivedContractsPageState(
    var contracts: Map<ContractCategory, List<ContractEntity>> = emptyMap(),
    var discreetModeEnabled: Boolean = false,
    var contractsLoadingState: NetworkState = NetworkState.None,
    var pageLoadingState: NetworkState = NetworkState.None,
)
