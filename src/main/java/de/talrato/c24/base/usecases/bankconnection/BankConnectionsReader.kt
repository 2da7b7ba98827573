package de.talrato.c24.base.usecases.bankconnection

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository

/**
 * The constructor is internal, so only this module can create instances.
 */
class BankConnectionsReader internal constructor(private val repository: BankConnectionsRepository) {
    /** All bank connections with their details, as they change. */
    val bankConnectionDetailsFlow: kotlinx.coroutines.flow.Flow<List<de.talrato.c24.base.data.banking.BankConnectionDetailEntity>>
        get() = repository.bankConnectionDetailsFlow
}
