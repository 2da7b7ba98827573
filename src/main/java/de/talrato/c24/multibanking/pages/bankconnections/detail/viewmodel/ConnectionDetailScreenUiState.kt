/*
 * Holds, as one immutable value, what a connection detail screen shows: a toolbar loading flag,
 * name, icon and BIC text, several flags, an optional dialog, account summaries and multibanking
 * info and state.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.banking.AccountSummary
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText

/**
 * Every property has a default, so the no-argument constructor yields a non-loading state with no
 * dialog and no accounts; the generated copy changes single fields.
 */
data class ConnectionDetailScreenUiState(
    val isToolbarLoading: Boolean = false,
    val bicText: String? = null,
    val bankConnectionName: String? = null,
    val bankConnectionIcon: GraphicUrl? = null,
    val isDiscreetModeEnabled: Boolean = false,
    val isInvestmentAccount: Boolean = false,
    val isDeleteBankConnectionButtonEnabled: Boolean = false,
    val dialogData: DialogData? = null,
    val isMultiBankingFCEnabled: Boolean = false,
    val sortedBankAccounts: List<AccountSummary> = emptyList(),
    val multiBankingInfoText: MultiBankingInfoText = MultiBankingInfoText(),
    val multiBankingState: BankConnectionMultiBankingState = BankConnectionMultiBankingState(),
)
