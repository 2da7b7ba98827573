package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.flow.update

/** Puts each emitted account into the screen state, as the view model's own account flow does. */
class AccountChangeCollector(private val viewModel: AccountDetailViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(account: Any?) {
        // A missing account leaves the state as it is.
        (account as? Account)?.let { found -> viewModel.uiStateFlow.update { it.copy(account = found) } }
    }
}
