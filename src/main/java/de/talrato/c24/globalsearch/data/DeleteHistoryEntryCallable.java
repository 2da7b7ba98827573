/*
 * Deletes one search-history entry through the history DAO's deleteAdapter inside its own
 * transaction and returns Unit, so Kotlin coroutine code can await it; fallbackInsertOne in
 * GlobalSearchHistoryDaoImpl runs it.
 */
package de.talrato.c24.globalsearch.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteHistoryEntryCallable implements Callable<Unit> {
  public final GlobalSearchHistoryEntity entry;

  public final GlobalSearchHistoryDaoImpl dao;

  public DeleteHistoryEntryCallable(GlobalSearchHistoryDaoImpl dao, GlobalSearchHistoryEntity entry) {
    this.dao = dao;
    this.entry = entry;
  }

  @Override
  public Unit call() {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the delete back.
    this.dao.database.beginTransaction();
    try {
      this.dao.deleteAdapter.handle(entry);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
