/*
 * Runs repository.trimQuery, a shared prepared statement, with the int id bound to its first
 * parameter inside a transaction, and returns Unit.
 */
package de.talrato.c24.account.data.cashback;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CreditDeleteByIdCallable implements Callable<Unit> {
  public final CashbackTransactionsDao repository;

  public final int id;

  public CreditDeleteByIdCallable(CashbackTransactionsDao repository, int id) {
    this.repository = repository;
    this.id = id;
  }

  @Override
  public final Unit call() {
    // The statement is acquired before binding and released in the outer finally, so the shared
    // slot is returned even when the update throws.
    final SupportSQLiteStatement _stmt = repository.trimQuery.acquire();
    _stmt.bindLong(1, id);
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction
      // rolls the change back.
      repository.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        repository.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        repository.database.endTransaction();
      }
    } finally {
      repository.trimQuery.release(_stmt);
    }
  }
}
