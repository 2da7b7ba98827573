package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

public abstract class ExcludedTransactionDao extends InsertRetryStore {
   /**
    * Takes the caller's Continuation last, so Kotlin calls it as a suspend function.
    */
   public abstract Object loadExcludedTransactions(Continuation continuation);
}
