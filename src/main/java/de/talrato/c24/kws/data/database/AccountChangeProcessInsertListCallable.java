/*
 * Inserts a list of process entities through the DAO's insertAdapter in one transaction and
 * returns their row ids in list order.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountChangeProcessInsertListCallable implements Callable<List<? extends Long>> {
  public final List processes;

  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessInsertListCallable(AccountChangeProcessDaoImpl database, List processes) {
    this.database = database;
    this.processes = processes;
  }

  @Override
  public final List<? extends Long> call() {
    final RoomDatabase __db = database.database;
    __db.beginTransaction();
    try {
      // Either every insert is kept or, if one throws, all are rolled back and no ids are
      // returned; an empty input gives an empty list.
      final List<Long> _result = database.insertAdapter.insertAndReturnIdsList(processes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
