/*
 * Wraps the UPDATE of a list of quick action rows as one Callable, which the DAO runs through
 * Room's coroutine executor. The result is always Unit.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 * Runs the update adapter for a list of quick action entities in a transaction.
 */
public final class StartPageQuickActionDeleteListCallable implements Callable {
  public final List quickActions;

  public final StartPageQuickActionDaoImpl dao;

  public StartPageQuickActionDeleteListCallable(StartPageQuickActionDaoImpl dao,
      List quickActions) {
    this.dao = dao;
    this.quickActions = quickActions;
  }

  @Override
  public Object call() {
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      // All entities are updated inside a single transaction, so either every row change commits
      // or, if one throws, none does.
      dao.__updateAdapterOfStartPageQuickActionEntity.handleMultiple(quickActions);
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }
}
