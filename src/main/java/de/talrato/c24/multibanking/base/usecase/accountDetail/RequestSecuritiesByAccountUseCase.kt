/*
 * Passes the given IBAN to the repository's unlock call and suspends until that call finishes.
 */
package de.talrato.c24.multibanking.base.usecase.accountDetail

import de.talrato.c24.base.data.securityLock.SecurityLockRepository

class RequestSecuritiesByAccountUseCase(
    private val securitiesRepository: SecurityLockRepository,
) {

    suspend operator fun invoke(iban: String) {
        securitiesRepository.unlock(iban)
    }
}
