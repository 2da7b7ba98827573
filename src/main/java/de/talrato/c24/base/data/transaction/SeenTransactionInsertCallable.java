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
    dao.__db.beginTransaction();
    try {
      // Runs inside a transaction. The new row is committed only after setTransactionSuccessful.
      final Long _result = dao.__insertionAdapterOfSeenTransactionEntity.insertAndReturnId(entity);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
