/*
 * Inserts a single history entry through the history DAO's insertAdapter in its own transaction
 * and returns its row id; tryInsertOne runs it.
 */
package de.talrato.c24.globalsearch.data;

import java.util.concurrent.Callable;

public final class InsertHistoryEntryCallable implements Callable<Long> {
  public final GlobalSearchHistoryEntity entry;

  public final GlobalSearchHistoryDaoImpl dao;

  public InsertHistoryEntryCallable(GlobalSearchHistoryDaoImpl dao, GlobalSearchHistoryEntity entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Long call() {
    this.dao.database.beginTransaction();
    try {
      // The id comes back at once, but the row is committed only after setTransactionSuccessful
      // and endTransaction have both run.
      Long _result = this.dao.insertAdapter.insertAndReturnId(entry);
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
