/*
 * Holds what the external account detail screen shows as one value with read-only properties, so
 * any change means building a new instance, for example with the generated copy.
 */
package de.talrato.c24.multibanking.pages.account.external.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState

/**
 * The defaults form the empty starting screen: blank title, no account, no transactions, no
 * dialog, an empty quick-action list and every Boolean false.
 */
data class ExternalAccountDetailScreenUiState(
    val showTransactionListLoading: Boolean = false,
    val toolbarTitle: String = "",
    val accountEntity: BankAccount? = null,
    val multiBankingInfoText: MultiBankingInfoText = MultiBankingInfoText(),
    val multiBankingState: BankConnectionMultiBankingState = BankConnectionMultiBankingState(),
    val isMultiBankingFCEnabled: Boolean = false,
    val transactions: List<TransactionWithCategory> = emptyList(),
    val isDiscreetModeEnabled: Boolean = false,
    val dialogData: DialogData? = null,
    val quickActionState: AccountDetailQuickActionState = AccountDetailQuickActionState(actions = listOf()),
    val showConsentOutdatedInfoTile: Boolean = false,
    val showUpdateLabel: Boolean = false
)
