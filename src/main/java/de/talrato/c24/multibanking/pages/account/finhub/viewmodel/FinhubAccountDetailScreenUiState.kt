/*
 * Holds, in one immutable value, all data the account detail screen shows: the account, its
 * transactions, quick actions, dialog, multibanking state and several info texts and flags. Every
 * property has a default, so the no-argument constructor already gives a complete starting state,
 * and the generated copy() can change single fields while keeping the rest.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText

/**
 * A null text or date means that item is absent. Flags default to false, except
 * isMultiBankingEnabled, which starts as true.
 */
data class FinhubAccountDetailScreenUiState(
    val accountEntity: BankAccount? = null,
    val accountNumber: String? = null,
    val isDiscreetModeEnabled: Boolean = false,
    val transactions: List<TransactionWithCategory> = emptyList(),
    val oneClickContent: OneClickInformation? = null,
    val quickActionsState: AccountDetailQuickActionState = AccountDetailQuickActionState(emptyList()),
    val dialogData: DialogData? = null,
    val isMultiBankingEnabled: Boolean = true,
    val multiBankingState: BankConnectionMultiBankingState = BankConnectionMultiBankingState(),
    val multiBankingInfoText: MultiBankingInfoText = MultiBankingInfoText(),
    val showTransactionListLoading: Boolean = false,
    val accountClosureDate: String? = null,
    val terminationInfoTileText: String? = null,
    val reservedPayoutText: String? = null,
    val showAmountInfoIcon: Boolean = false,
    val showOneClickPayoutPromotionTile: Boolean = false,
    val doiSubmissionDate: String? = null,
    val isInvestmentContractWarningShown: Boolean = false,
    val isAccountInvestmentContractValid: Boolean = false,
)
