/*
 * Handles a single statement entity with the DAO's updateAdapter inside a transaction and returns
 * Unit. If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the change
 * back.
 */
package de.talrato.c24.base.pockets.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class PocketStatementDeleteCallable implements Callable<kotlin.Unit> {
  public final PocketStatementDaoImpl dao;

  public final PocketAccountStatementEntity statement;

  public PocketStatementDeleteCallable(PocketStatementDaoImpl __pocketStatementDaoImpl,
      PocketAccountStatementEntity statement) {
    this.dao = __pocketStatementDaoImpl;
    this.statement = statement;
  }

  @Override
  public Unit call() {
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handle(statement);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
