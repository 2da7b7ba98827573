/*
 * Collects grouped accounts, storing each map in the view model's rounding-up state before
 * signalling downstream with Unit.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import kotlinx.coroutines.flow.FlowCollector

class MapEmitCollector(
    val upstream: FlowCollector<Unit>,
    val viewModel: RoundingUpEditViewModel,
) : FlowCollector<Map<AccountType, List<Account>>> {

    override suspend fun emit(value: Map<AccountType, List<Account>>) {
        viewModel.roundingUpState.accounts = value
        // The state is written first, so anything reacting to the Unit signal already sees the new
        // map.
        upstream.emit(Unit)
    }
}
