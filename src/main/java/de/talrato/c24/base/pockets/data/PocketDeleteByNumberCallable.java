/*
 * Deletes every statement row for one pocket number inside a transaction, using the prepared
 * delete statement the DAO shares. It returns Unit so the work fits a Kotlin coroutine Callable.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class PocketDeleteByNumberCallable implements Callable<kotlin.Unit> {
  public final PocketStatementDaoImpl dao;

  public final String pocketNumber;

  public PocketDeleteByNumberCallable(PocketStatementDaoImpl __pocketStatementDaoImpl,
      String pocketNumber) {
    this.dao = __pocketStatementDaoImpl;
    this.pocketNumber = pocketNumber;
  }

  @Override
  public Unit call() {
    final SharedSQLiteStatement _stmtDeletionAdapter = dao.__preparedStmtOfDeleteStatements;
    // acquire lends out the shared statement, and the outer finally hands it back even when the
    // delete or the transaction throws, so later calls can still use it.
    final SupportSQLiteStatement _stmt = _stmtDeletionAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, pocketNumber);
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction makes the delete commit; if executeUpdateDelete
        // throws, this line is skipped and endTransaction rolls back.
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      _stmtDeletionAdapter.release(_stmt);
    }
  }
}
