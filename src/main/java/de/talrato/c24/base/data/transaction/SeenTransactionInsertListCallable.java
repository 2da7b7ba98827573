/*
 * Inserts a list of entities in one transaction and returns the row ids, one per entity, in list
 * order. If any insert throws, nothing is committed.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenTransactionInsertListCallable implements Callable<List<Long>> {
  public final List entities;

  public final SeenTransactionDaoImpl dao;

  public SeenTransactionInsertListCallable(SeenTransactionDaoImpl dao,
      List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.database.beginTransaction();
    try {
      final List<Long> _result = dao.insertAdapter.insertAndReturnIdsList(entities);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
