/*
 * Runs the DAO's updateAdapter over a whole list of process entities inside one database
 * transaction and yields Kotlin's Unit.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountChangeProcessDeleteListCallable implements Callable<Unit> {
  public final List processes;

  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessDeleteListCallable(AccountChangeProcessDaoImpl database, List processes) {
    this.database = database;
    this.processes = processes;
  }

  @Override
  public final Unit call() {
    final RoomDatabase __db = database.database;
    __db.beginTransaction();
    try {
      // All entities share this one transaction, so if any of them throws, none of the changes are
      // kept; an empty list changes nothing.
      database.updateAdapter.handleMultiple(processes);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
