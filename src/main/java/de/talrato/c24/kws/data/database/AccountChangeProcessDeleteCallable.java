/*
 * Runs the DAO's updateAdapter on one process entity inside a database transaction, as a Callable
 * that yields Kotlin's Unit so that callers expecting a value always get one.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountChangeProcessDeleteCallable implements Callable<Unit> {
  public final AccountChangeC24KWSProcessEntity process;

  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessDeleteCallable(AccountChangeProcessDaoImpl database,
      AccountChangeC24KWSProcessEntity process) {
    this.database = database;
    this.process = process;
  }

  @Override
  public final Unit call() {
    final RoomDatabase __db = database.database;
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the transaction back.
      database.updateAdapter.handle(process);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
