/*
 * Passes a whole list of entities to the DAO's updateAdapter inside one transaction, so all rows
 * are committed together, or none are if handleMultiple throws.
 */
package de.talrato.c24.base.pockets.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class PocketDeleteListCallable implements Callable<kotlin.Unit> {
  public final PocketStatementDaoImpl dao;

  /**
   * The list handed to handleMultiple; an empty list just commits an empty transaction.
   */
  public final List entities;

  public PocketDeleteListCallable(PocketStatementDaoImpl __pocketStatementDaoImpl, List entities) {
    this.dao = __pocketStatementDaoImpl;
    this.entities = entities;
  }

  @Override
  public Unit call() {
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handleMultiple(entities);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
