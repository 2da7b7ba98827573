/*
 * Holds everything the recurring transactions page shows, from contracts by category to loading
 * states and promotion tile flags. Its defaults describe an empty page: no contracts, no amount,
 * no tile, and every loading state None.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.insights.data.contracts.data.ContractCategory
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

/**
 * All properties are var, so the instance is mutated in place. Because equals and hashCode read
 * these properties, they change with every mutation.
 */
data class RecurringTransactionsPageState(
    var contracts: Map<ContractCategory, List<ContractEntity>> = emptyMap(),
    var contractDraftFeatureState: FeatureState? = null,
    var isContractLinkingFeatureEnabled: Boolean = false,
    var numArchivedContracts: Int = 0,
    var idOfDraftWithLoadingButton: String? = null,
    var discreetModeEnabled: Boolean = false,
    var highlightType: RecurringTransactionType? = null,
    var moneyAmount: String? = null,
    var showPromotionInfoTile: Boolean = false,
    var isSSOConnected: Boolean = false,
    var isExtendedContractRecognitionEnabled: Boolean = false,
    var loadingTileType: FeaturePromotionType? = null,
    var contractsLoadingState: NetworkState = NetworkState.None,
    var moneyLoadingState: NetworkState = NetworkState.None,
    var pageLoadingState: NetworkState = NetworkState.None,
)
