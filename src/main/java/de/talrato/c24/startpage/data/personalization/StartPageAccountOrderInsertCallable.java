/*
 * Runs a single insert of an account order entity inside a transaction and returns the row id as a
 * Long. Room executes it when the DAO's tryInsertOne is called.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class StartPageAccountOrderInsertCallable implements Callable {
  public final StartPageAccountOrderEntity accountOrder;

  public final StartPageAccountOrderDaoImpl dao;

  public StartPageAccountOrderInsertCallable(StartPageAccountOrderDaoImpl dao,
      StartPageAccountOrderEntity accountOrder) {
    this.dao = dao;
    this.accountOrder = accountOrder;
  }

  @Override
  public Object call() {
    Long id;
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      id = dao.__insertionAdapterOfStartPageAccountOrderEntity.insertAndReturnId(accountOrder);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // The id is returned only after the transaction has ended normally. An exception from the
    // insert reaches the caller after the rollback.
    return id;
  }
}
