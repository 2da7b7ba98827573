package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.account.detail.composables.AccountScreenHeaderState
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActions
import kotlinx.coroutines.flow.update

/**
 * Puts each emitted account into the screen state, with what the screen draws of it: the title, the quick actions of
 * its type and the header (balance, icon, IBAN, balance alarm).
 */
class AccountChangeCollector(private val viewModel: AccountDetailViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(account: Any?) {
        // A missing account leaves the state as it is.
        (account as? Account)?.let { found ->
            viewModel.uiStateFlow.update {
                it.copy(
                    account = found,
                    accountName = found.name,
                    quickActions = AccountDetailQuickActions.forAccount(found, refresh = false, outdatedAndConsentRequired = false, outdated = false),
                    internalAccountScreenHeaderState = AccountScreenHeaderState(
                        balance = found.totalBalance ?: found.availableBalance.orEmpty(),
                        type = found.accountType,
                        icon = null,
                        pocketIconData = found.pocketIcon,
                        iban = found.iban,
                        interestData = null,
                        additionalInfoBar = null,
                        balanceAlarm = found.balanceAlarm,
                    ),
                )
            }
        }
    }
}
