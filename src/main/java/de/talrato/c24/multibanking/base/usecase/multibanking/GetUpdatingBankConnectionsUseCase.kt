package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import kotlinx.coroutines.flow.Flow

class GetUpdatingBankConnectionsUseCase(
    private val bankConnectionsRepository: BankConnectionsRepository
) {

    /**
     * @return a list of strings containing the ids of the bank connections that are currently being updated
     */
    operator fun invoke(): Flow<List<String>> {

        // The same id list GetBankConnectionMultiBankingStateUseCase checks against; an empty list
        // means no connection is updating.
        return bankConnectionsRepository.currentlyUpdatingBankConnectionsFlow
    }
}
