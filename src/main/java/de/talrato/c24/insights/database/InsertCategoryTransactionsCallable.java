/*
 * Inserts a list of category transactions entities in one transaction and returns one id per
 * entity, in input order. An empty list yields an empty result.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCategoryTransactionsCallable implements Callable<List<Long>> {
  public final CategoryTransactionDao dao;

  public final List<CategoryTransactionsEntity> transactions;

  public InsertCategoryTransactionsCallable(CategoryTransactionDao dao,
      List<CategoryTransactionsEntity> transactions) {
    this.dao = dao;
    this.transactions = transactions;
  }

  @Override
  public final List<Long> call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // If any single insert throws, nothing in the batch is committed, because
      // setTransactionSuccessful is never reached.
      final List<Long> __result = this.dao.__insertionAdapterOfCategoryTransactionsEntity.insertAndReturnIdsList(transactions);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
