/*
 * Hands a list of category cash flow entities to the CategoryCashFlowDao's
 * updateAdapter.handleMultiple in a single transaction and returns Unit.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryCashFlowDeleteAllCallable implements Callable<Unit> {
  public final CategoryCashFlowDao categoryCashFlowDao;
  public final List entities;

  public CategoryCashFlowDeleteAllCallable(final CategoryCashFlowDao dao, final List entities) {
    this.categoryCashFlowDao = dao;
    this.entities = entities;
  }

  @Override
  public final Unit call() {
    categoryCashFlowDao.database.beginTransaction();
    try {
      categoryCashFlowDao.updateAdapter.handleMultiple(entities);
      // All entities are handled atomically: if any one throws, endTransaction rolls back the
      // others too.
      categoryCashFlowDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      categoryCashFlowDao.database.endTransaction();
    }
  }
}
