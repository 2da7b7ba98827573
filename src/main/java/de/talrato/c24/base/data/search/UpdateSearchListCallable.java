/*
 * Updates a list of SearchEntity objects in one Room transaction for SearchDao.fallbackInsertAll
 * and returns Unit.
 */
package de.talrato.c24.base.data.search;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateSearchListCallable implements Callable<Object> {
  public final List entries;
  public final SearchDao repository;

  public UpdateSearchListCallable(SearchDao repository, List entries) {
    this.repository = repository;
    this.entries = entries;
  }

  @Override
  public final Object call() {
    Object object;
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entry; an exception on any entry also rolls back
      // the earlier ones in this list.
      this.repository.__updateAdapterOfSearchEntity.handleMultiple(this.entries);
      roomDatabase.setTransactionSuccessful();
      object = Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
    return object;
  }
}
