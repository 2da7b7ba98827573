/*
 * Exposes the repository's bank connection detail flow unchanged, with no mapping or filtering, so
 * collectors see exactly what the repository emits.
 */
package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import kotlinx.coroutines.flow.Flow

class GetBankConnectionsUseCase(
    private val bankConnectionsRepository: BankConnectionsRepository
) {

    operator fun invoke(): Flow<List<BankConnectionDetailEntity>> {

        return bankConnectionsRepository.bankConnectionDetailsFlow
    }
}
