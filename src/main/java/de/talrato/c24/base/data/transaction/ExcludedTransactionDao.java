package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class ExcludedTransactionDao extends InsertRetryStore {
   /**
    * Takes a SyncTransactionsContinuation rather than a plain Continuation.
    */
   public abstract Object loadExcludedTransactions(SyncTransactionsContinuation continuation);
}
