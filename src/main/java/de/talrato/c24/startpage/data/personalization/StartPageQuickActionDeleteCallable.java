/*
 * Wraps one UPDATE of a quick action row as a Callable, which the DAO passes to Room's coroutine
 * executor. The affected-row count from the adapter is not passed on; the result is always Unit.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 * Runs the update adapter for a single quick action entity in a transaction.
 */
public final class StartPageQuickActionDeleteCallable implements Callable {
  public final StartPageQuickActionEntity quickAction;

  public final StartPageQuickActionDaoImpl dao;

  public StartPageQuickActionDeleteCallable(StartPageQuickActionDaoImpl dao,
      StartPageQuickActionEntity quickAction) {
    this.dao = dao;
    this.quickAction = quickAction;
  }

  @Override
  public Object call() {
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      dao.__updateAdapterOfStartPageQuickActionEntity.handle(quickAction);
      // Success is marked only after handle returns, so if it throws, endTransaction in finally
      // rolls the update back.
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }
}
