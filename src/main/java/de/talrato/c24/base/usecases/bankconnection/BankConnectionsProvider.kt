package de.talrato.c24.base.usecases.bankconnection

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository

/**
 * The constructor is internal, so only this module can create instances.
 */
class BankConnectionsProvider internal constructor(
    private val repository: BankConnectionsRepository,
) {
    /** Deletes [connection] in the backend and locally; true on success. */
    suspend fun deleteBankingConnection(connection: de.talrato.c24.base.data.banking.BankConnectionDetailEntity): Boolean =
        repository.deleteBankingConnection(connection)
}
