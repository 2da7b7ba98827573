/*
 * Hands one CategoryCashFlowEntity to the CategoryCashFlowDao's updateAdapter.handle inside a
 * transaction and returns Kotlin's Unit.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryCashFlowDeleteCallable implements Callable<Unit> {
  public final CategoryCashFlowDao categoryCashFlowDao;
  public final CategoryCashFlowEntity entity;

  public CategoryCashFlowDeleteCallable(final CategoryCashFlowDao dao, final CategoryCashFlowEntity entity) {
    this.categoryCashFlowDao = dao;
    this.entity = entity;
  }

  @Override
  public final Unit call() {
    categoryCashFlowDao.database.beginTransaction();
    try {
      categoryCashFlowDao.updateAdapter.handle(entity);
      // Set only after handle returns; on an exception, endTransaction rolls back and the
      // exception reaches the caller.
      categoryCashFlowDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      categoryCashFlowDao.database.endTransaction();
    }
  }
}
