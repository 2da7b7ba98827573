/*
 * Abstract contract for the seen-transactions store, extending InsertRetryStore. Its read, insert
 * and delete calls take the caller's Continuation last, so Kotlin calls them as suspend functions,
 * while marking by id blocks.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class SeenTransactionDao extends InsertRetryStore {
   public abstract void markTransactionSeenById(String id);

   public abstract Object getSeenTransactionIds(Continuation continuation);

   public abstract Object insertSeenTransactions(List transactions, Continuation continuation);

   public abstract Object deleteSeenTransactions(List transactions, Continuation continuation);
}
