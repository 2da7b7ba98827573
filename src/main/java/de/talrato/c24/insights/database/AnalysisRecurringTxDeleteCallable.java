/*
 * Passes one RecurringTransactionsEntity to the RecurringTxDao's updateAdapter.handle inside a
 * database transaction and returns Kotlin's Unit so callers get a value.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisRecurringTxDeleteCallable implements Callable<Unit> {
  public final RecurringTxDao recurringTxDao;
  public final RecurringTransactionsEntity entity;

  public AnalysisRecurringTxDeleteCallable(final RecurringTxDao dao, final RecurringTransactionsEntity entity) {
    this.recurringTxDao = dao;
    this.entity = entity;
  }

  @Override
  public final Unit call() {
    recurringTxDao.database.beginTransaction();
    try {
      recurringTxDao.updateAdapter.handle(entity);
      // Committed only if handle returns; an exception skips this line, and endTransaction rolls
      // back.
      recurringTxDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      recurringTxDao.database.endTransaction();
    }
  }
}
