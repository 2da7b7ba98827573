package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository

class RequestBankConnectionsUseCase(
    private val bankConnectionsRepository: BankConnectionsRepository
) {

    /**
     * Triggers fetching the bank connections through the repository
     *
     * @return result of the fetch
     */
    suspend operator fun invoke(): Boolean {

        // The Boolean comes straight from the repository; no retry or error handling is added
        // here.
        return bankConnectionsRepository.fetchBankingConnections()
    }
}
