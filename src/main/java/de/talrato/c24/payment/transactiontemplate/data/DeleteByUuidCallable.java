/*
 * Deletes a row by uuid inside a database transaction, using a shared statement borrowed from the
 * DAO's updateAdapter, and returns Unit.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByUuidCallable implements Callable<Unit> {
  public final String uuid;

  public final TransactionTemplateDaoImpl2 dao;

  public DeleteByUuidCallable(final TransactionTemplateDaoImpl2 dao, final String uuid) {
    this.dao = dao;
    this.uuid = uuid;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.__db;
    // Acquired before the transaction opens; the outer finally hands it back with release even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = dao.updateAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marked successful only after the delete returns; an exception skips this line, so
        // endTransaction rolls the change back.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    } finally {
      dao.updateAdapter.release(_stmt);
    }
  }
}
