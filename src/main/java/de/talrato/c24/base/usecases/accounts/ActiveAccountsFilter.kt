/*
 * Wraps a downstream collector and forwards, from each emitted list, only accounts that are both
 * savings accounts and closed.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.flow.FlowCollector

class ActiveAccountsFilter(private val downstream: FlowCollector<List<Account>>) : FlowCollector<List<Account>> {
    override suspend fun emit(value: List<Account>) {
        downstream.emit(value.filter { it.isSavingsAccount && it.isClosed })
    }
}
