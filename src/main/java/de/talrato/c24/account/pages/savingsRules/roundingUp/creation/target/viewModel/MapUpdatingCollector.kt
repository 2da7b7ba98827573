/*
 * Writes each incoming account map onto the view model's state, then emits Unit downstream, so
 * collectors get a signal only after the state holds the new map.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import kotlinx.coroutines.flow.FlowCollector

internal class MapUpdatingCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: RoundingUpCreationViewModel,
) : FlowCollector<Map<AccountType, List<Account>>> {

    override suspend fun emit(value: Map<AccountType, List<Account>>) {
        viewModel.state.accounts = value
        downstream.emit(Unit)
    }
}
