/*
 * Wraps a DAO as the direct-debit transaction repository. Each suspend write or query switches to
 * the default dispatcher from the injected CoroutineDispatchers before it runs. Observation
 * instead returns one Flow, built once at construction from the DAO's observeAll, so every
 * observer gets that same Flow instance.
 */
package de.talrato.c24.base.data.banking.directdebit.data

import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DirectDebitTransactionRepositoryImpl(
  private val schedulerProvider: CoroutineDispatchers,
  val directDebitTransactionDao: DirectDebitDao,
) : DirectDebitTransactionRepository {

  /**
   * The unchecked cast assumes observeAll emits lists of DirectDebitTransactionEntity. A mismatch
   * is not caught here and only shows up when collectors read the elements.
   */
  @Suppress("UNCHECKED_CAST")
  private val transactions: Flow<List<DirectDebitTransactionEntity>> =
    directDebitTransactionDao.observeAll() as Flow<List<DirectDebitTransactionEntity>>

  override suspend fun insertTransactions(allTransactions: ArrayList<DirectDebitTransactionEntity>) {
    withContext(schedulerProvider.defaultDispatcher) {
      directDebitTransactionDao.insertAll(allTransactions)
    }
  }

  override suspend fun deleteTransactions(keepIds: List<String>) {
    withContext(schedulerProvider.defaultDispatcher) {
      deleteTransactionsExcept(keepIds)
    }
  }

  override fun observeTransactions(): Flow<List<DirectDebitTransactionEntity>> = transactions

  override suspend fun updateTransaction(mandateId: String) =
    withContext(schedulerProvider.defaultDispatcher) {
      fetchTransaction(mandateId)
    }

  override suspend fun deleteAllTransactions() {
    withContext(schedulerProvider.defaultDispatcher) {
      syncAllTransactions()
    }
  }

  override suspend fun hasPlannedTransactions(): Boolean =
    withContext(schedulerProvider.defaultDispatcher) {
      countTransactions() > 0
    }
}
