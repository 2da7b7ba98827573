/*
 * Deletes the auto_suggest row with a given uuid, using the statement shared through
 * AutoSuggestDaoImpl inside a transaction.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByUuidCallable implements Callable<Object> {

  public final AutoSuggestDaoImpl dao;

  public final String uuid;

  public DeleteByUuidCallable(
      AutoSuggestDaoImpl dao,
      String uuid
  ) {
    this.dao = dao;
    this.uuid = uuid;
  }

  @Override
  public Object call() {
    RoomDatabase roomDatabase;
    SharedSQLiteStatement statement = dao.deleteStatement;
    roomDatabase = dao.database;
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even when the delete or the transaction fails.
    SupportSQLiteStatement _argStmt = statement.acquire();
    _argStmt.bindString(1, uuid);
    try {
      roomDatabase.beginTransaction();
      try {
        _argStmt.executeUpdateDelete();
        roomDatabase.setTransactionSuccessful();
        Object object = Unit.INSTANCE;
        return object;
      } finally {
        // Ends the transaction; it commits only if setTransactionSuccessful was reached, and
        // otherwise rolls back.
        roomDatabase.endTransaction();
      }
    } finally {
      statement.release(_argStmt);
    }
  }
}
