/*
 * Inserts one analysis partner entity inside a transaction and returns the row id that
 * insertAndReturnId reports.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertAnalysisPartnerCallable implements Callable<Long> {
  public final AnalysisPartnerTransactionDao dao;

  public final AnalysisPartnerTransactionsEntity transaction;

  public InsertAnalysisPartnerCallable(AnalysisPartnerTransactionDao dao,
      AnalysisPartnerTransactionsEntity transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Long call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful, so endTransaction rolls
      // it back and no id is returned.
      final Long __result = this.dao.__insertionAdapterOfTransactionsEntity.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
