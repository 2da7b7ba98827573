package de.talrato.c24.base.usecases.bankconnection

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository

/**
 * The constructor is internal, so only this module can create instances.
 */
class BankConnectionsWriter internal constructor(private val repository: BankConnectionsRepository) {
    /** The repository behind this use case, for callers that ask it directly. */
    val bankConnectionRepository: BankConnectionsRepository get() = repository

    /** Reloads the bank connections from the backend; true on success. */
    suspend fun fetchBankingConnections(): Boolean = repository.fetchBankingConnections()
}
