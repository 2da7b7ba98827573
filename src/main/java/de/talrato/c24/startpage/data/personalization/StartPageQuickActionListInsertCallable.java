/*
 * Inserts a list of quick action entities in one transaction and returns their row ids. Room
 * executes it when the DAO's tryInsertAll is called.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class StartPageQuickActionListInsertCallable implements Callable {
  public final List quickActions;

  public final StartPageQuickActionDaoImpl dao;

  public StartPageQuickActionListInsertCallable(StartPageQuickActionDaoImpl dao,
      List quickActions) {
    this.dao = dao;
    this.quickActions = quickActions;
  }

  @Override
  public Object call() {
    List<Long> id;
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      // The ids come back in the same order as the entities in the input. An ignored duplicate
      // appears as -1 in its position.
      id = dao.__insertionAdapterOfStartPageQuickActionEntity.insertAndReturnIdsList(quickActions);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return id;
  }
}
