/*
 * Passes one TransactionWithCategory to the DAO's handleAdapter inside a transaction.
 * TransactionWithCategoryDaoImpl uses it for fallbackInsertOne, and it returns Unit on success.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleTransactionCallable implements Callable<Unit> {
  public final TransactionWithCategoryDaoImpl dao;

  public final TransactionWithCategory transaction;

  public HandleTransactionCallable(TransactionWithCategoryDaoImpl dao,
      TransactionWithCategory transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Unit call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction discards the
      // change.
      this.dao.handleAdapter.handle(transaction);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
