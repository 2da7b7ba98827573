/*
 * Applies the update adapter to a whole list inside one transaction and returns Unit.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateAllCallable implements Callable<Unit> {
  public final AutoSuggestDaoImpl dao;

  public final List entities;

  public UpdateAllCallable(AutoSuggestDaoImpl dao, List list) {
    this.dao = dao;
    this.entities = list;
  }

  @Override
  public final Unit call() {
    RoomDatabase roomDatabase = dao.database;
    roomDatabase.beginTransaction();
    try {
      // Runs the update for each entity; if any one throws, the transaction rolls back all of
      // them.
      dao.updateAdapter.handleMultiple(entities);
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
