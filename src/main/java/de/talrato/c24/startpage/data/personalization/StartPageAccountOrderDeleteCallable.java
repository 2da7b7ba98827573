/*
 * Wraps one UPDATE of an account order row as a Callable, which the DAO passes to Room's coroutine
 * executor. The affected-row count from the adapter is not passed on; the result is always Unit.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 * Runs the update adapter for a single account order entity in a transaction.
 */
public final class StartPageAccountOrderDeleteCallable implements Callable {
  public final StartPageAccountOrderEntity accountOrder;

  public final StartPageAccountOrderDaoImpl dao;

  public StartPageAccountOrderDeleteCallable(StartPageAccountOrderDaoImpl dao,
      StartPageAccountOrderEntity accountOrder) {
    this.dao = dao;
    this.accountOrder = accountOrder;
  }

  @Override
  public Object call() {
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      dao.__updateAdapterOfStartPageAccountOrderEntity.handle(accountOrder);
      // Success is marked only after handle returns, so if it throws, endTransaction in finally
      // rolls the update back.
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }
}
