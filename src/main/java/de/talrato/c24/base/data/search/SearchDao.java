/*
 * Room DAO for the searches table that turns each insert or update request into a Callable and
 * runs it as a suspending transaction through CoroutinesRoom. The constructor builds the statement
 * adapters once over the shared RoomDatabase, and each Callable reads the database and adapter
 * fields back from this instance. The try methods insert with INSERT OR IGNORE and yield row ids,
 * while the fallback methods run an UPDATE keyed on search_term.
 */
package de.talrato.c24.base.data.search;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SearchDao extends SearchDaoBase {
  /**
   * Shared with the insertion and update adapters, which read it when they convert a SearchEntity
   * date to a timestamp.
   */
  public final ConverterUtils converters;
  public final RoomDatabase __db;
  public final SearchInsertionAdapter __insertionAdapterOfSearchEntity;
  public final SearchUpdateAdapter __updateAdapterOfSearchEntity;

  public SearchDao(@NonNull RoomDatabase roomDatabase) {
    this.converters = new ConverterUtils();
    this.__db = roomDatabase;
    this.__insertionAdapterOfSearchEntity = new SearchInsertionAdapter(this, roomDatabase);
    new SearchDeletionAdapter(this, roomDatabase);
    this.__updateAdapterOfSearchEntity = new SearchUpdateAdapter(this, roomDatabase);
    new DeleteAllSearchesQuery(this, roomDatabase);
    new DeleteOldSearchesQuery(this, roomDatabase);
  }

  @Override
  public final Object tryInsertOne(final Object entry, final Continuation continuation) {
    final InsertSearchIdCallable insertSearchIdCallable = new InsertSearchIdCallable(this, (SearchEntity) entry);
    // The true flag asks Room to run the callable in a transaction. The return value is either the
    // row id or the coroutine suspension marker, and in the second case the result arrives later
    // through the continuation.
    return CoroutinesRoom.execute(this.__db, true, insertSearchIdCallable, continuation);
  }

  @Override
  public final Object tryInsertAll(final List entries, final Continuation continuation) {
    final InsertSearchIdsCallable insertSearchIdsCallable = new InsertSearchIdsCallable(this, entries);
    return CoroutinesRoom.execute(this.__db, true, insertSearchIdsCallable, continuation);
  }

  @Override
  public final Object fallbackInsertOne(final Object entry, final Continuation continuation) {
    final UpdateSearchCallable updateSearchCallable = new UpdateSearchCallable(this, (SearchEntity) entry);
    return CoroutinesRoom.execute(this.__db, true, updateSearchCallable, continuation);
  }

  @Override
  public final Object fallbackInsertAll(final List list, final Continuation continuation) {
    final UpdateSearchListCallable updateSearchListCallable = new UpdateSearchListCallable(this, list);
    return CoroutinesRoom.execute(this.__db, true, updateSearchListCallable, continuation);
  }
}
