/*
 * Each incoming account state is first written to the view model's accountState field and only
 * then followed by a Unit on the downstream collector, so that collector reacts after the field is
 * already updated.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

import de.talrato.c24.base.data.account.AccountState
import kotlinx.coroutines.flow.FlowCollector

class AccountStateCollector(
    private val flow: FlowCollector<Unit>,
    private val viewModel: SendMoneyViewModel,
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        viewModel.accountState = value
        flow.emit(Unit)
    }
}
