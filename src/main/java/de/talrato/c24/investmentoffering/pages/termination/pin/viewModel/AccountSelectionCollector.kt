/*
 * Turns a stream of accounts into a stream of Unit signals. Each account is stored on the view
 * model before the signal is sent, so downstream collectors find it already set.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSelectionCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: TerminationPinViewModel,
) : FlowCollector<Account> {

    override suspend fun emit(value: Account) {
        //update the selected account
        viewModel.accountState = value

        //emit value
        downstream.emit(Unit)
    }
}
