/*
 * Inserts a list of TransactionWithCategory values in one transaction and returns one id per
 * element, in input order. TransactionWithCategoryDaoImpl uses it for tryInsertAll.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTransactionsCallable implements Callable<List<Long>> {
  public final TransactionWithCategoryDaoImpl dao;

  public final List<TransactionWithCategory> transactions;

  public InsertTransactionsCallable(TransactionWithCategoryDaoImpl dao,
      List<TransactionWithCategory> transactions) {
    this.dao = dao;
    this.transactions = transactions;
  }

  @Override
  public final List<Long> call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // A failure on any element skips setTransactionSuccessful, so endTransaction rolls back the
      // whole batch.
      final List<Long> __result = this.dao.insertionAdapter.insertAndReturnIdsList(transactions);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
