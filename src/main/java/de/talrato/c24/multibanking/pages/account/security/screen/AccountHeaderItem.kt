package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenUiState

/**
 * Convenience class used to create header for the account of type securities.
 *
 * @param account the bank account
 * @param state the current screen state
 */
class AccountHeaderItem(
    private val account: BankAccount,
    private val state: State<SecurityAccountDetailScreenUiState>
) {
    /**
     * Takes the item scope so it fits a lazy list item slot, and passes the State holder rather
     * than its value, so the header reads current state.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = AccountHeader(account = account, state = state)
}
