/*
 * Hands one SeenTransactionEntity to dao.excludedTransactionDao.handle inside a transaction and
 * returns Unit. If handle throws, the transaction is never marked successful, so endTransaction
 * rolls it back.
 */
package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionInsertCallable implements Callable<Unit> {
  public final SeenTransactionEntity entity;

  public final SeenTransactionDaoImpl dao;

  public ExcludedTransactionInsertCallable(SeenTransactionDaoImpl dao,
      SeenTransactionEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.excludedTransactionDao.handle(entity);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
