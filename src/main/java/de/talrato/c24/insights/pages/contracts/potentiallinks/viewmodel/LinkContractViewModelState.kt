package de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel

import de.talrato.c24.insights.data.contracts.data.ContractEntity

/**
 * ContractListItemsAction overwrites the first four fields on every build. Map keys are contract
 * ids plus "dontLinkLoading", and they persist between builds.
 */
data class LinkContractViewModelState(
    var isDiscreetModeEnabled: Boolean = false,
    var chosenContractEntity: ContractEntity? = null,
    var isContractActionOngoing: Boolean = false,
    var potentialContractLinkingOptions: List<ContractEntity> = emptyList(),
    // This map is used as a state to keep track of which contract was clicked so we can show loading for it
    val isContractLoadingMap: MutableMap<String, Boolean> = mutableMapOf(),
)
