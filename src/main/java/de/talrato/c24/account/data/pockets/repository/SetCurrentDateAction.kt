/*
 * Calling this action passes the synchronizer's current calendar time, moved back by minusOneHour,
 * to the transaction DAO's deleteTransactionsBefore.
 */
package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusOneHour

class SetCurrentDateAction(
    private val repository: PocketRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.pocketDetailTransactionDao.deleteTransactionsBefore(
            repository.timeSynchronizer.currentCalendar().time.minusOneHour()
        )
    }
}
