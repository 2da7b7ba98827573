/*
 * Passes one ExcludedTransactionEntity to dao.seenInsertAdapter.handle inside a transaction and
 * returns Unit. If handle throws, setTransactionSuccessful is skipped and endTransaction rolls
 * back.
 */
package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionDeleteCallable implements Callable<Unit> {
  public final ExcludedTransactionEntity entity;

  public final ExcludedTransactionDaoImpl dao;

  public ExcludedTransactionDeleteCallable(ExcludedTransactionDaoImpl dao,
      ExcludedTransactionEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.seenInsertAdapter.handle(entity);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
