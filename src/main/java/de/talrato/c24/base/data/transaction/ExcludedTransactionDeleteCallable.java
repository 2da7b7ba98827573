package de.talrato.c24.base.data.transaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionDeleteCallable implements Callable<Unit> {
  public final TransactionEntity entity;

  public final ExcludedTransactionDaoImpl dao;

  public ExcludedTransactionDeleteCallable(ExcludedTransactionDaoImpl dao,
      TransactionEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    // Runs in its own transaction. If handle throws, endTransaction runs without the success mark
    // and the delete rolls back.
    dao.__db.beginTransaction();
    try {
      dao.__deletionAdapterOfTransactionEntity.handle(entity);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
