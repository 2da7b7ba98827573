package de.talrato.c24.base.data.transaction;

import kotlin.coroutines.Continuation;

public abstract class ExcludedTransactionDao extends SeenTransactionMigrationDao {
   /**
    * Takes the caller's Continuation last, so Kotlin calls it as a suspend function.
    */
   public abstract Object loadExcludedTransactions(Continuation continuation);

   /**
    * The old table's rows, as the seen-transactions migration reads them.
    */
   @Override
   public Object insertTransaction(Continuation continuation) {
      return loadExcludedTransactions(continuation);
   }
}
