/*
 * Opens the planned-transactions screen for the account in the current UI state, after a
 * scheduled-transactions feature check. The account's type picks the planned-transaction kind, and
 * the resolved bank account state travels along.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import org.koin.core.context.GlobalContext

suspend fun OpenPlannedTransactionCoroutine(viewModel: AccountDetailViewModel) {
    val navigator = viewModel.navigationDelegate
    val isFeatureDisabled = GlobalContext.get().get<AppConfigRepository>()
        .isFeatureEnabledForNavigation(navigator, FeatureEnum.ScheduledTransactions, true, false, false, false)
    // A true result from the check ends the call without navigating.
    if (isFeatureDisabled) {
        return
    }
    // With no account in the UI state nothing happens.
    val account = viewModel.uiState.value.account ?: return
    // Order matters: a C24Giro with isSavingsAccount true must match before the plain C24Giro
    // case, so it gets STANDING_ORDER, not SHARED_ACCOUNT. Unlisted types also fall back to
    // STANDING_ORDER.
    val transactionType = when {
        account.accountType == AccountType.C24Giro && account.isSavingsAccount -> PlannedTransactionEnum.STANDING_ORDER
        account.accountType == AccountType.C24Giro -> PlannedTransactionEnum.SHARED_ACCOUNT
        account.accountType == AccountType.Pocket -> PlannedTransactionEnum.POCKET
        account.accountType == AccountType.PocketInterest -> PlannedTransactionEnum.POCKET_ZINS
        else -> PlannedTransactionEnum.STANDING_ORDER
    }
    val accountState = viewModel.getBankAccountStateUseCase.resolveAccountState(null)
    NavigationUtils2.navigateToPlannedTransactions(navigator, accountState, transactionType, false)
}
