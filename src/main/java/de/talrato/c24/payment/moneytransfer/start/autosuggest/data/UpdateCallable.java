/*
 * Applies the update adapter to one entity inside a transaction, changing the row with the same
 * iban and recipient.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable<Object> {

  public final AutoSuggestDaoImpl dao;

  public final AutoSuggestEntity entity;

  public UpdateCallable(
      AutoSuggestDaoImpl dao,
      AutoSuggestEntity entity
  ) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Object call() {
    RoomDatabase roomDatabase = dao.database;
    roomDatabase.beginTransaction();
    try {
      // If no row has this iban and recipient, nothing changes and no error is raised.
      dao.updateAdapter.handle(entity);
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
