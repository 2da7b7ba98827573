package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading

/**
 * The screen state, which the view model updates in place. Every field has a default, so an
 * empty instance describes the screen before a contract is loaded.
 */
data class ContractDetailViewModelData(
    var networkState: NetworkState = NetworkState.None,
    var discreetModeEnabled: Boolean = false,
    var contract: ContractEntity? = null,
    var isArchiveActionLoading: Boolean = false,
    var isUnlinkActionLoading: Boolean = false,
    var isManageActionLoading: Boolean = false,
    var highlightAction: ContractDetailActionTypeLoading? = null,
    var isDeleteButtonVisible: Boolean = true
)
