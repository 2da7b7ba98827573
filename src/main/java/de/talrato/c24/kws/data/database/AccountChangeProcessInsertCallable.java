/*
 * Inserts one process entity through the DAO's insertAdapter inside a transaction and returns the
 * SQLite row id of the new row.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountChangeProcessInsertCallable implements Callable<Long> {
  public final AccountChangeC24KWSProcessEntity process;

  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessInsertCallable(AccountChangeProcessDaoImpl database,
      AccountChangeC24KWSProcessEntity process) {
    this.database = database;
    this.process = process;
  }

  @Override
  public final Long call() {
    final RoomDatabase __db = database.database;
    __db.beginTransaction();
    try {
      // Under INSERT OR IGNORE a skipped row makes this id -1 instead of throwing, so callers must
      // test for that value.
      final Long _result = database.insertAdapter.insertAndReturnId(process);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
