/*
 * Inserts a list of TransactionEntity rows through TransactionDaoImpl.transactionInsertAdapter in
 * one transaction and returns the row ids in input order. An exception before
 * setTransactionSuccessful discards the whole batch.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTransactionsCallable implements Callable<List<Long>> {
  public final TransactionDaoImpl database;

  public final List entities;

  public InsertTransactionsCallable(TransactionDaoImpl transactionDaoImpl,
      List transactionEntity) {
    this.database = transactionDaoImpl;
    this.entities = transactionEntity;
  }

  @Override
  public final List<Long> call() {
    final RoomDatabase db = this.database.database;
    db.beginTransaction();
    try {
      List<Long> result = this.database.transactionInsertAdapter.insertAndReturnIdsList(entities);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }
}
