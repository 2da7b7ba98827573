/*
 * Returns the repository's paged security-lock flow for an account number, cast to a flow of paged
 * SecurityEntity items.
 */
package de.talrato.c24.multibanking.base.usecase.accountDetail

import androidx.paging.PagingData
import de.talrato.c24.base.data.banking.securities.SecurityEntity
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import kotlinx.coroutines.flow.Flow

class GetPaginationForSecuritiesUseCase(
    private val securitiesRepository: SecurityLockRepository,
) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(accountNumber: String): Flow<PagingData<SecurityEntity>> {
        // Because of generic type erasure, the cast checks only that the value is a Flow. A wrong
        // element type would only fail later, when items are read.
        return securitiesRepository.observeSecurityLockFlow(accountNumber) as Flow<PagingData<SecurityEntity>>
    }
}
