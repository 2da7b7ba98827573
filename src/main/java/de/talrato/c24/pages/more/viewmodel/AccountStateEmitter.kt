/*
 * Saves each emitted account state into the view model first, then signals upstream with Unit,
 * dropping the value itself.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.account.AccountState
import kotlinx.coroutines.flow.FlowCollector

class AccountStateEmitter(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: MoreTabViewModel
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        viewModel.accountState = value
        upstream.emit(Unit)
    }
}
