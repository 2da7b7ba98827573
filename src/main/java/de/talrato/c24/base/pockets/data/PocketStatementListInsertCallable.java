/*
 * Inserts a list of statement entities in one transaction and returns the reported row ids, one
 * per entity in list order. If any insert throws, the earlier inserts in the same call are rolled
 * back too.
 */
package de.talrato.c24.base.pockets.data;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PocketStatementListInsertCallable implements Callable<List<Long>> {
  public final PocketStatementDaoImpl dao;

  public final List statements;

  public PocketStatementListInsertCallable(PocketStatementDaoImpl __pocketStatementDaoImpl,
      List statements) {
    this.dao = __pocketStatementDaoImpl;
    this.statements = statements;
  }

  @Override
  public List<Long> call() {
    dao.database.beginTransaction();
    try {
      List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(statements);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
