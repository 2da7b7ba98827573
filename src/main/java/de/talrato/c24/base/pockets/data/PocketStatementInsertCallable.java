/*
 * Inserts one statement entity in a transaction through the DAO's insertionAdapter and returns the
 * row id the adapter reports. An exception leaves setTransactionSuccessful unreached, so the
 * insert is rolled back.
 */
package de.talrato.c24.base.pockets.data;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PocketStatementInsertCallable implements Callable<Long> {
  public final PocketStatementDaoImpl dao;

  public final PocketAccountStatementEntity statement;

  public PocketStatementInsertCallable(PocketStatementDaoImpl __pocketStatementDaoImpl,
      PocketAccountStatementEntity statement) {
    this.dao = __pocketStatementDaoImpl;
    this.statement = statement;
  }

  @Override
  public Long call() {
    dao.database.beginTransaction();
    try {
      Long _result = dao.insertionAdapter.insertAndReturnId(statement);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
