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
    // The statement is acquired before the transaction and released in the outer finally, even
    // when the delete fails.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllTransactions.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfDeleteAllTransactions.release(_stmt);
    }
  }
}
