/*
 * Runs the search update adapter on one entity inside a Room transaction;
 * SearchDao.fallbackInsertOne executes it through CoroutinesRoom.
 */
package de.talrato.c24.base.data.search;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateSearchCallable implements Callable<Object> {
  public final SearchDao repository;
  public final SearchEntity entry;

  public UpdateSearchCallable(SearchDao repository, SearchEntity entry) {
    this.repository = repository;
    this.entry = entry;
  }

  @Override
  public final Object call() {
    Object object;
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      this.repository.__updateAdapterOfSearchEntity.handle(this.entry);
      roomDatabase.setTransactionSuccessful();
      // The affected-row count from handle is dropped and Unit is returned, so a term with no
      // matching row completes silently and nothing is inserted.
      object = Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
    return object;
  }
}
