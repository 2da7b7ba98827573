/*
 * Turns each emitted account list into whether any account in it has isFrozen set, and forwards
 * that Boolean downstream.
 */
package de.talrato.c24.base.usecases.accounts.joint

import de.talrato.c24.base.data.account.BankAccount
import kotlinx.coroutines.flow.FlowCollector

class JointAccountPresenceCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<BankAccount>> {
    override suspend fun emit(value: List<BankAccount>) {
        downstream.emit(value.any { account -> account.isFrozen })
    }
}
