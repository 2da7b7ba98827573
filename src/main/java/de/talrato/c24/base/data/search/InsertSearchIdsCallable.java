/*
 * Inserts a list of SearchEntity objects in one Room transaction and returns their row ids, one
 * per entry in list order; SearchDao.tryInsertAll runs it.
 */
package de.talrato.c24.base.data.search;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSearchIdsCallable implements Callable<List<Long>> {
  public final List entries;
  public final SearchDao repository;

  public InsertSearchIdsCallable(SearchDao repository, List entries) {
    this.repository = repository;
    this.entries = entries;
  }

  @Override
  public final List<Long> call() {
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      // The whole list shares one transaction, so if any insert throws, no row from this list is
      // kept.
      final List<Long> ids = this.repository.__insertionAdapterOfSearchEntity.insertAndReturnIdsList(this.entries);
      roomDatabase.setTransactionSuccessful();
      return ids;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
