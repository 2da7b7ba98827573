/*
 * Inserts one seen-transaction entity inside a transaction and returns the row id the insert
 * adapter reports. If the insert throws, the transaction is not marked successful and
 * endTransaction rolls it back.
 */
package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenTransactionInsertCallable implements Callable<Long> {
  public final SeenTransactionEntity entity;

  public final SeenTransactionDaoImpl dao;

  public SeenTransactionInsertCallable(SeenTransactionDaoImpl dao, SeenTransactionEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() throws Exception {
    dao.database.beginTransaction();
    try {
      final Long _result = dao.insertAdapter.insertAndReturnId(entity);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
