package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Source of the seen transactions that TransactionRepositoryImpl.migrateSeenTransactions copies
 * into the seen-transactions table: the migration database's seen-transactions DAO
 * (ExcludedTransactionDao) extends it.
 */
public abstract class SeenTransactionMigrationDao extends InsertRetryStore {
   /**
    * Returns the seen transaction rows still held by the old table.
    */
   public abstract Object insertTransaction(Continuation<? super List<SeenTransactionEntity>> continuation);
}
