/*
 * Inserts one entity through the shared insert adapter inside a transaction and returns its row
 * id.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable<Long> {

  public final AutoSuggestDaoImpl dao;

  public final AutoSuggestEntity entity;

  public InsertCallable(
      AutoSuggestDaoImpl dao,
      AutoSuggestEntity entity
  ) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    RoomDatabase roomDatabase = dao.database;
    roomDatabase.beginTransaction();
    try {
      // Returns -1 when the row was ignored because of a conflict; the caller decides whether to
      // fall back to an update.
      Long rowId = dao.insertAdapter.insertAndReturnId(entity);
      roomDatabase.setTransactionSuccessful();
      return rowId;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
