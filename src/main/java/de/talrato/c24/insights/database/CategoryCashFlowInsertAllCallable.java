/*
 * Inserts a list of category cash flow entities through the CategoryCashFlowDao's insertionAdapter
 * in one transaction and returns the ids the adapter reports, one per entity.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryCashFlowInsertAllCallable implements Callable<List<Long>> {
  public final CategoryCashFlowDao categoryCashFlowDao;
  public final List entities;

  public CategoryCashFlowInsertAllCallable(final CategoryCashFlowDao dao, final List entities) {
    this.categoryCashFlowDao = dao;
    this.entities = entities;
  }

  @Override
  public final List<Long> call() {
    categoryCashFlowDao.database.beginTransaction();
    try {
      final List<Long> _result = categoryCashFlowDao.insertionAdapter.insertAndReturnIdsList(entities);
      // Commits every insert together or, if one throws, none of them.
      categoryCashFlowDao.database.setTransactionSuccessful();
      return _result;
    } finally {
      categoryCashFlowDao.database.endTransaction();
    }
  }
}
