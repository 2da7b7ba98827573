/*
 * Passes a list of entities to dao.seenInsertAdapter.handleMultiple inside one transaction and
 * returns Unit. The whole list is committed together, or rolled back if any entry throws before
 * setTransactionSuccessful.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionDeleteAllCallable implements Callable<Unit> {
  public final List entities;

  public final ExcludedTransactionDaoImpl dao;

  public ExcludedTransactionDeleteAllCallable(ExcludedTransactionDaoImpl dao,
      List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Unit call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.seenInsertAdapter.handleMultiple(entities);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
