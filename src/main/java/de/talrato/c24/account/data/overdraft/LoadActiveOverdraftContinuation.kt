package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftState

internal class LoadActiveOverdraftContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountId: String
) {

    /**
     * Load the active overdraft of an account
     * @return [OverdraftEntity] or null if none was found
     */
    suspend operator fun invoke(): OverdraftEntity? {
        // If several entries are Active, only the first one the DAO yields is used. Returns null
        // when there are none.
        return repository.overdraftDao.findByAccountNumberAndState(
                accountId,
                OverdraftState.Active
        ).firstOrNull()
    }
}
