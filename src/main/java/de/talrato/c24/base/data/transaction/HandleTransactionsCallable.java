/*
 * Works like HandleTransactionCallable but for a list: handleMultiple processes all entities under
 * one transaction. An exception on any element skips setTransactionSuccessful, so the
 * endTransaction in finally rolls back the whole batch.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleTransactionsCallable implements Callable<Unit> {
  public final TransactionDaoImpl database;

  public final List entities;

  public HandleTransactionsCallable(TransactionDaoImpl transactionDaoImpl,
      List transactionEntity) {
    this.database = transactionDaoImpl;
    this.entities = transactionEntity;
  }

  @Override
  public final Unit call() {
    final RoomDatabase db = this.database.database;
    db.beginTransaction();
    try {
      this.database.transactionDeleteAdapter.handleMultiple(this.entities);
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }
}
