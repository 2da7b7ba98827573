/*
 * Inserts one TransactionWithCategory through the DAO's insertionAdapter inside a transaction and
 * returns the reported row id. TransactionWithCategoryDaoImpl uses it for tryInsertOne.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import java.util.concurrent.Callable;

public final class InsertTransactionCallable implements Callable<Long> {
  public final TransactionWithCategoryDaoImpl dao;

  public final TransactionWithCategory transaction;

  public InsertTransactionCallable(TransactionWithCategoryDaoImpl dao,
      TransactionWithCategory transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Long call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // An exception here skips the success mark, so endTransaction rolls the insert back.
      final Long __result = this.dao.insertionAdapter.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
