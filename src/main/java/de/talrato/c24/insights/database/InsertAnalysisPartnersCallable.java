/*
 * Inserts a list of analysis partner entities in one transaction and returns the ids from
 * insertAndReturnIdsList, one per entity in input order. An empty list yields an empty list.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAnalysisPartnersCallable implements Callable<List<Long>> {
  public final AnalysisPartnerTransactionDao dao;

  public final List<AnalysisPartnerTransactionsEntity> transactions;

  public InsertAnalysisPartnersCallable(AnalysisPartnerTransactionDao dao,
      List<AnalysisPartnerTransactionsEntity> transactions) {
    this.dao = dao;
    this.transactions = transactions;
  }

  @Override
  public final List<Long> call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // A failure on any entity aborts the whole batch, because the transaction is then never
      // marked successful.
      final List<Long> __result = this.dao.__insertionAdapterOfTransactionsEntity.insertAndReturnIdsList(transactions);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
