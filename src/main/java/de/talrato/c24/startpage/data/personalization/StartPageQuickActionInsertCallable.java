/*
 * Runs a single insert of a quick action entity inside a transaction and returns the row id as a
 * Long. Room executes it when the DAO's tryInsertOne is called.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class StartPageQuickActionInsertCallable implements Callable {
  public final StartPageQuickActionEntity quickAction;

  public final StartPageQuickActionDaoImpl dao;

  public StartPageQuickActionInsertCallable(StartPageQuickActionDaoImpl dao,
      StartPageQuickActionEntity quickAction) {
    this.dao = dao;
    this.quickAction = quickAction;
  }

  @Override
  public Object call() {
    Long id;
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      id = dao.__insertionAdapterOfStartPageQuickActionEntity.insertAndReturnId(quickAction);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // The id is returned only after the transaction has ended normally. An exception from the
    // insert reaches the caller after the rollback.
    return id;
  }
}
