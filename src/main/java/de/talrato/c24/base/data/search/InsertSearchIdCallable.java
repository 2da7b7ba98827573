/*
 * Inserts one SearchEntity inside a Room transaction and returns the row id reported by the
 * insertion adapter; SearchDao.tryInsertOne hands it to CoroutinesRoom.execute.
 */
package de.talrato.c24.base.data.search;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertSearchIdCallable implements Callable<Long> {
  public final SearchDao repository;
  public final SearchEntity entry;

  public InsertSearchIdCallable(SearchDao repository, SearchEntity entry) {
    this.repository = repository;
    this.entry = entry;
  }

  @Override
  public final Long call() {
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      final Long id = this.repository.__insertionAdapterOfSearchEntity.insertAndReturnId(this.entry);
      // This line is reached only when the insert returned; if it threw, endTransaction in the
      // finally block rolls the work back.
      roomDatabase.setTransactionSuccessful();
      return id;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
