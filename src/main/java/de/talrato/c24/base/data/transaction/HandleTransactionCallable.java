/*
 * Passes one TransactionEntity to TransactionDaoImpl.transactionDeleteAdapter.handle inside a
 * database transaction and returns Unit. If handle throws, setTransactionSuccessful is never
 * reached, so the endTransaction in finally rolls the change back.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleTransactionCallable implements Callable<Unit> {
  public final TransactionDaoImpl database;

  public final TransactionEntity entity;

  public HandleTransactionCallable(TransactionDaoImpl transactionDaoImpl,
      TransactionEntity transactionEntity) {
    this.database = transactionDaoImpl;
    this.entity = transactionEntity;
  }

  @Override
  public final Unit call() {
    final RoomDatabase db = this.database.database;
    db.beginTransaction();
    try {
      this.database.transactionDeleteAdapter.handle(entity);
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }
}
