package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExistsValidTimeSpanForBankConnectionUpdateProcessUseCase(
    private val bankConnectionsRepository: BankConnectionsRepository
) {

    /**
     * @return whether or not a time span exists for the bank connection currently being updated
     */
    operator fun invoke(): Flow<Boolean> {

        // Only presence counts: any non-null time span maps to true and null maps to false,
        // whatever its bounds.
        return bankConnectionsRepository.currentlyUpdatingBankConnectionTimeSpanFlow.map { it != null }
    }
}
