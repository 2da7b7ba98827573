/*
 * Immutable snapshot of the draft detail screen, replaced through copy by the actions and
 * collected by DraftDetailScreen. The defaults describe a screen with no contract, no transactions
 * and nothing loading.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListItem
import de.talrato.c24.insights.data.contracts.data.ContractEntity

public data class ContractDraftDetailScreenUiState(
    val contract: ContractEntity? = null,
    val transactions: List<TransactionListItem> = emptyList(),
    val areTransactionsLoading: Boolean = false,
    val isAcceptButtonLoading: Boolean = false,
    val isToCheck24ButtonLoading: Boolean = false,
    val isSsoContract: Boolean = false,
    val isLinkedContract: Boolean = false,
    val showSuccessToast: Boolean = false,
)
