/*
 * Inserts a whole list of recurring-transaction entities through the RecurringTxDao's
 * insertionAdapter in one transaction and returns the ids the adapter reports, one per entity.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisRecurringTxInsertAllCallable implements Callable<List<Long>> {
  public final RecurringTxDao recurringTxDao;
  public final List entities;

  public AnalysisRecurringTxInsertAllCallable(final RecurringTxDao dao, final List entities) {
    this.recurringTxDao = dao;
    this.entities = entities;
  }

  @Override
  public final List<Long> call() {
    recurringTxDao.database.beginTransaction();
    try {
      final List<Long> _result = recurringTxDao.insertionAdapter.insertAndReturnIdsList(entities);
      // All inserts commit together: one failure rolls back the rows already inserted in this
      // call.
      recurringTxDao.database.setTransactionSuccessful();
      return _result;
    } finally {
      recurringTxDao.database.endTransaction();
    }
  }
}
