/*
 * Inserts a list of history entries through the history DAO's insertAdapter in one transaction and
 * returns their row ids; tryInsertAll runs it.
 */
package de.talrato.c24.globalsearch.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertHistoryEntriesCallable implements Callable<List<Long>> {
  public final List entries;

  public final GlobalSearchHistoryDaoImpl dao;

  public InsertHistoryEntriesCallable(GlobalSearchHistoryDaoImpl dao, List entries) {
    this.dao = dao;
    this.entries = entries;
  }

  @Override
  public List<Long> call() {
    this.dao.database.beginTransaction();
    try {
      // An empty list writes nothing and yields an empty id list.
      List<Long> _result = this.dao.insertAdapter.insertAndReturnIdsList(entries);
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
