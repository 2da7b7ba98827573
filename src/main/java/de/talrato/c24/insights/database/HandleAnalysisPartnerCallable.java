/*
 * Applies one analysis partner entity through the DAO's upsertion adapter inside a database
 * transaction. It returns Unit, so it fits Room's coroutine Callable execution.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleAnalysisPartnerCallable implements Callable<Unit> {
  public final AnalysisPartnerTransactionDao dao;

  public final AnalysisPartnerTransactionsEntity transaction;

  public HandleAnalysisPartnerCallable(AnalysisPartnerTransactionDao dao,
      AnalysisPartnerTransactionsEntity transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Unit call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      this.dao.__upsertionAdapterOfTransactionsEntity.handle(transaction);
      // This line is reached only when handle returns normally. On an exception the mark is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
