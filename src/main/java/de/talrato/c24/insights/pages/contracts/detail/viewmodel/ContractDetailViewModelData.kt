package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading

/**
 * Immutable screen state. Every field has a default, so an empty instance describes the screen
 * before a contract is loaded.
 */
data class ContractDetailViewModelData(
    val networkState: NetworkState = NetworkState.None,
    val discreetModeEnabled: Boolean = false,
    val contract: ContractEntity? = null,
    val isArchiveActionLoading: Boolean = false,
    val isUnlinkActionLoading: Boolean = false,
    val isManageActionLoading: Boolean = false,
    val highlightAction: ContractDetailActionTypeLoading? = null,
    val isDeleteButtonVisible: Boolean = true
)
