/*
 * Wraps the UPDATE of a list of account order rows as one Callable, which the DAO runs through
 * Room's coroutine executor. The result is always Unit.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 * Runs the update adapter for a list of account order entities in a transaction.
 */
public final class StartPageAccountOrderDeleteListCallable implements Callable {
  public final List accountOrders;

  public final StartPageAccountOrderDaoImpl dao;

  public StartPageAccountOrderDeleteListCallable(StartPageAccountOrderDaoImpl dao,
      List accountOrders) {
    this.dao = dao;
    this.accountOrders = accountOrders;
  }

  @Override
  public Object call() {
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      // All entities are updated inside a single transaction, so either every row change commits
      // or, if one throws, none does.
      dao.__updateAdapterOfStartPageAccountOrderEntity.handleMultiple(accountOrders);
      db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }
  }
}
