/*
 * Hands a list of entities to dao.excludedTransactionDao.handleMultiple inside one transaction and
 * returns Unit. Either all entries are kept or, if any entry throws, the transaction rolls back
 * and none are kept.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionInsertListCallable implements Callable<Unit> {
  public final List entities;

  public final SeenTransactionDaoImpl dao;

  public ExcludedTransactionInsertListCallable(SeenTransactionDaoImpl dao,
      List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Unit call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.excludedTransactionDao.handleMultiple(entities);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
