/*
 * Writes a batch of transaction headers and details through the repository's DAOs, choosing
 * between a plain insert and a date-bounded replace.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusOneHour
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity

internal class RefreshSalarySplitJob(
    private val replaceExisting: Int,
    private val repository: TransactionRepositoryImpl,
    private val headers: List<TransactionEntity>,
    private val details: List<TransactionDetailEntity>
) {
    suspend operator fun invoke() {
        // Any non-zero flag inserts only the headers and leaves details unsaved; zero replaces
        // headers and upserts details with a cutoff one hour before the synchronized current time.
        if (replaceExisting != 0)
            repository.transactionDao.insertAll(headers)
        else {
            val maxBookingDate = repository.timeSynchronizer.now().time.minusOneHour()
            repository.transactionDao.replaceTransactionsForDate(maxBookingDate, headers)
            repository.transactionDetailDao.upsertDetails(maxBookingDate, details)
        }
    }
}
