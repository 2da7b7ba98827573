/*
 * Writes a list of account transactions to the DAO in one of two ways, chosen by the mode fixed at
 * construction.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusOneHour

class SyncSavingsRulesCoroutine(
    private val mode: Int,
    private val repository: TransactionRepositoryImpl,
    private val accountId: String,
    private val transactions: List<AccountDetailTransactionEntity>
) {

    suspend operator fun invoke() {
        if (mode == 0) {
            // The cutoff handed to refreshTransactions is minusOneHour applied to the current time
            // from the repository's clock.
            val date = repository.time.currentCalendar().time.minusOneHour()
            repository.accountDetailTransactionDao.refreshTransactions(
                date, accountId, transactions
            )
        } else {
            // Any nonzero mode, not only 1, takes this plain insert path with no cutoff.
            repository.accountDetailTransactionDao.insertAll(
                transactions
            )
        }
    }
}
