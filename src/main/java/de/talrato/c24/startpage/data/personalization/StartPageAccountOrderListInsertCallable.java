/*
 * Inserts a list of account order entities in one transaction and returns their row ids. Room
 * executes it when the DAO's tryInsertAll is called.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class StartPageAccountOrderListInsertCallable implements Callable {
  public final List accountOrders;

  public final StartPageAccountOrderDaoImpl dao;

  public StartPageAccountOrderListInsertCallable(StartPageAccountOrderDaoImpl dao,
      List accountOrders) {
    this.dao = dao;
    this.accountOrders = accountOrders;
  }

  @Override
  public Object call() {
    List<Long> id;
    RoomDatabase db = dao.__db;
    db.beginTransaction();
    try {
      // The ids come back in the same order as the entities in the input. An ignored duplicate
      // appears as -1 in its position.
      id = dao.__insertionAdapterOfStartPageAccountOrderEntity.insertAndReturnIdsList(accountOrders);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return id;
  }
}
