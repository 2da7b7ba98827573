package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

internal class LoadOverdraftEntityContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountId: String,
        private val activeOnly: Boolean
) {

    /**
     * Load overdraft info of an account
     * @return [OverdraftEntity] or null if no matching entry was found
     */
    suspend operator fun invoke(): OverdraftEntity? {

        val activeOverdraft = repository.overdraftDao.findByAccountNumber(accountId).firstOrNull()
        // With activeOnly false, the first lookup wins whenever it finds something. A null result
        // falls through to the active-entry search. With activeOnly true, the first lookup is
        // always ignored.
        if (activeOverdraft != null && !activeOnly) {
            return activeOverdraft
        }

        // Otherwise take the first active entry among all entries of the account
        val matchingOverdraftInDb = repository.overdraftDao.findByAccountNumber(accountId)
                .firstOrNull { it.active }

        return matchingOverdraftInDb
    }
}
