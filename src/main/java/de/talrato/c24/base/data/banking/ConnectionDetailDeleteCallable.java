/*
 * Applies the DAO's update adapter to one entity inside a single transaction and returns Unit, so
 * it fits where a Kotlin-facing Callable is expected.
 */
package de.talrato.c24.base.data.banking;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailDeleteCallable implements Callable<Unit> {
  public final BankConnectionDetailEntity entity;

  public final BankConnectionDao dao;

  public ConnectionDetailDeleteCallable(BankConnectionDao dao,
      BankConnectionDetailEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  public final Unit call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.updateAdapter.handle(entity);
      // Marking the transaction successful is what lets endTransaction commit. If handle throws,
      // this line is skipped and the finally block rolls back.
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
