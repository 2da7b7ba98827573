/*
 * Runs the DAO's alwaysDeleteAll statement inside a database transaction and returns Unit. The
 * statement is acquired from dao.alwaysDeleteAll and handed back in the outer finally, even when
 * the delete or the commit throws.
 */
package de.talrato.c24.base.data.transaction;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllSeenTransactionsCallable implements Callable<Unit> {
  public final ExcludedTransactionDaoImpl dao;

  public DeleteAllSeenTransactionsCallable(ExcludedTransactionDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.alwaysDeleteAll.acquire();
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this call, endTransaction rolls the delete back.
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      dao.alwaysDeleteAll.release(_stmt);
    }
  }
}
