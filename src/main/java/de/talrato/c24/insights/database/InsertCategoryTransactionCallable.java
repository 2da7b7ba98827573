/*
 * Inserts one category transactions entity inside a transaction and returns the row id that
 * insertAndReturnId reports.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCategoryTransactionCallable implements Callable<Long> {
  public final CategoryTransactionDao dao;

  public final CategoryTransactionsEntity transaction;

  public InsertCategoryTransactionCallable(CategoryTransactionDao dao,
      CategoryTransactionsEntity transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Long call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // An exception skips the success mark, so endTransaction rolls the insert back and no id is
      // returned.
      final Long __result = this.dao.__insertionAdapterOfCategoryTransactionsEntity.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
