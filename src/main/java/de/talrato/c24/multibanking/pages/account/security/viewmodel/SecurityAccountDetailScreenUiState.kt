/*
 * Immutable snapshot of the security account detail screen. Every field has a default, so the
 * default instance has no account and no dialog, has multibanking enabled, and has every loading
 * and info flag false.
 */
package de.talrato.c24.multibanking.pages.account.security.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText

/**
 * As a data class it is changed through copy, so each update produces a new state value and leaves
 * the old one untouched.
 */
data class SecurityAccountDetailScreenUiState(
    val accountEntity: BankAccount? = null,
    val isDiscreetModeEnabled: Boolean = false,
    val quickActionsState: AccountDetailQuickActionState = AccountDetailQuickActionState(listOf()),
    val isMultiBankingEnabled: Boolean = true,
    val multiBankingInfoText: MultiBankingInfoText = MultiBankingInfoText(),
    val multiBankingState: BankConnectionMultiBankingState = BankConnectionMultiBankingState(),
    val dialogData: DialogData? = null,
    val showSecuritiesLoading: Boolean = false,
    val showConsentOutdatedInfoTile: Boolean = false,
    val showBankUpdateLabel: Boolean = false,
    val isUpdatingSingleBank: Boolean = false,
)
