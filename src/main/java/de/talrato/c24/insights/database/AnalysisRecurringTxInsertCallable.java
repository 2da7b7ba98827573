/*
 * Inserts one RecurringTransactionsEntity through the RecurringTxDao's insertionAdapter inside a
 * transaction and returns the reported row id.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisRecurringTxInsertCallable implements Callable<Long> {
  public final RecurringTxDao recurringTxDao;
  public final RecurringTransactionsEntity entity;

  public AnalysisRecurringTxInsertCallable(final RecurringTxDao dao, final RecurringTransactionsEntity entity) {
    this.recurringTxDao = dao;
    this.entity = entity;
  }

  @Override
  public final Long call() {
    recurringTxDao.database.beginTransaction();
    try {
      final Long _result = recurringTxDao.insertionAdapter.insertAndReturnId(entity);
      // Reached only when the insert did not throw; otherwise endTransaction in finally rolls back
      // and the exception propagates.
      recurringTxDao.database.setTransactionSuccessful();
      return _result;
    } finally {
      recurringTxDao.database.endTransaction();
    }
  }
}
