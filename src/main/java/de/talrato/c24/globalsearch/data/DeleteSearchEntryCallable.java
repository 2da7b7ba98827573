/*
 * Passes one history entry to the DAO's deleteAllAdapter inside its own transaction; the
 * single-entity overload of fallbackInsertAll in GlobalSearchHistoryDaoImpl runs it.
 */
package de.talrato.c24.globalsearch.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSearchEntryCallable implements Callable<Unit> {
  public final GlobalSearchHistoryEntity entry;

  public final GlobalSearchHistoryDaoImpl dao;

  public DeleteSearchEntryCallable(GlobalSearchHistoryDaoImpl dao, GlobalSearchHistoryEntity entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Unit call() {
    // An exception from handle leaves the transaction unmarked, so endTransaction discards the
    // change and the exception reaches the caller.
    this.dao.database.beginTransaction();
    try {
      this.dao.deleteAllAdapter.handle(entry);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
