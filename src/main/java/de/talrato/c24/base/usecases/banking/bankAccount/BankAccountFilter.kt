package de.talrato.c24.base.usecases.banking.bankAccount

import de.talrato.c24.base.data.account.BankAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that filters the bank accounts to only include internal ones.
 */
internal class BankAccountFilter(
    private val upstream: FlowCollector<List<BankAccount>>
) : FlowCollector<List<BankAccount>> {

    /**
     * An empty list is still emitted downstream when no account is internal.
     */
    override suspend fun emit(value: List<BankAccount>) {
        upstream.emit(value.filter { it.isInternal })
    }
}
