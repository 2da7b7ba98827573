/*
 * Lets a collector of single connections receive whole lists by passing on the first connection
 * whose bankConnectionId equals bankId.
 */
package de.talrato.c24.base.usecases.bankconnection

import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import kotlinx.coroutines.flow.FlowCollector

internal class BankConnectionFilter(
    private val upstream: FlowCollector<BankConnectionDetailEntity?>,
    private val bankId: String
) : FlowCollector<List<BankConnectionDetailEntity>> {

    override suspend fun emit(value: List<BankConnectionDetailEntity>) {
        // Sends null to upstream when no entry matches or the list is empty, so each list produces
        // one emission.
        upstream.emit(
            value.firstOrNull { it.bankConnectionId == bankId }
        )
    }
}
