/*
 * Turns each received bank account into the result of setScheduled(accountNumber, false) on the
 * money transfer repository and emits it downstream. A null account or account number emits null.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import kotlinx.coroutines.flow.FlowCollector

class MoneyTransferByAccountFlow(
    private val upstream: FlowCollector<MoneyTransferBalance?>,
    private val dependencies: ContactTransferRepositories,
) : FlowCollector<BankAccount?> {
    override suspend fun emit(value: BankAccount?) {
        val contactLimit = value?.accountNumber?.let { accountId ->
            dependencies.moneyTransferRepository.setScheduled(accountId, false)
        }
        upstream.emit(contactLimit)
    }
}
