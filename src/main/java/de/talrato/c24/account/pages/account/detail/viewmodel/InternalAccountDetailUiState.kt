/*
 * Holds the whole account detail screen state in one immutable value; AccountChangeCollector,
 * AccountListUpdateCoroutine and PlannedTransactionUpdateCoroutine each change it through
 * uiStateFlow.update, copying in only their own fields.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.account.detail.composables.AccountScreenHeaderState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState
import de.talrato.c24.base.views.lottieDialog.LottieDialogData

/**
 * Every field has a default, so the first state is an empty screen: no account or header, empty
 * transactions and quick actions, all loading flags false; the header stays null until an account
 * arrives.
 */
data class InternalAccountDetailUiState(
    val account: Account? = null,
    val accountName: String? = null,
    val internalAccountScreenHeaderState: AccountScreenHeaderState? = null,
    val plannedTransactionState: PlannedTransactionUiState = PlannedTransactionUiState(),
    val quickActions: AccountDetailQuickActionState = AccountDetailQuickActionState(listOf()),
    val isDiscreetModeEnabled: Boolean = false,
    val transactions: List<TransactionWithCategory> = listOf(),
    val isLoading: Boolean = false,
    val isFullScreenLoading: Boolean = false,
    val lottieDialogData: LottieDialogData? = null,
    val headerInfoDialog: DialogData? = null,
    val showExtraVirtualCardHint: Boolean = false,
    val extraVirtualCardButtonIsLoading: Boolean = false,
    val isRefreshing: Boolean = false
)
