/*
 * Inserts one CategoryCashFlowEntity via the CategoryCashFlowDao's insertionAdapter inside a
 * transaction and returns the row id the adapter reports.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryCashFlowInsertCallable implements Callable<Long> {
  public final CategoryCashFlowDao categoryCashFlowDao;
  public final CategoryCashFlowEntity entity;

  public CategoryCashFlowInsertCallable(final CategoryCashFlowDao dao, final CategoryCashFlowEntity entity) {
    this.categoryCashFlowDao = dao;
    this.entity = entity;
  }

  @Override
  public final Long call() {
    categoryCashFlowDao.database.beginTransaction();
    try {
      final Long _result = categoryCashFlowDao.insertionAdapter.insertAndReturnId(entity);
      // Only a completed insert is committed; a thrown exception leaves this unset, so
      // endTransaction rolls back.
      categoryCashFlowDao.database.setTransactionSuccessful();
      return _result;
    } finally {
      categoryCashFlowDao.database.endTransaction();
    }
  }
}
