package de.talrato.c24.kws.c24kwsdetails.usecase

import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity
import de.talrato.c24.kws.data.repository.AccountChangeRepository
import kotlinx.coroutines.flow.Flow

/**
 * Gives the detail page the process it shows, from the account change repository.
 */
class AccountChangeC24KWSUseCase(
    private val accountChangeC24KWSRepository: AccountChangeRepository,
) {
    /** Emits the stored process with this id, and null while there is none. */
    fun flowForProcess(processId: String): Flow<AccountChangeC24KWSProcessEntity?> =
        accountChangeC24KWSRepository.observeProcess(processId)
}
