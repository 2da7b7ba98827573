/*
 * Implements GlobalSearchDataSource over the global_search_history table of a Room database. Each
 * operation wraps a helper callable and gives it to CoroutinesRoom, which runs it off the caller's
 * thread and resumes the continuation it was given. Writes pass true, so Room uses its transaction
 * executor for them. The callables reach the database and adapters through this DAO's public
 * fields, and reads return the ten newest entries, once or as a Flow.
 */
package de.talrato.c24.globalsearch.data;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class GlobalSearchHistoryDaoImpl extends GlobalSearchDataSource {
  public final RoomDatabase database;

  public final ConverterUtils dateConverter = new ConverterUtils();

  public final HistoryInsertAdapter insertAdapter;

  public final HistoryDeleteAdapter deleteAdapter;

  /**
   * The field named deleteAllAdapter holds a HistoryUpdateAdapter, and DeleteSearchEntryCallable
   * calls handle on it.
   */
  public final HistoryUpdateAdapter deleteAllAdapter;

  public final HistoryTrimStatement updateAdapter;

  public GlobalSearchHistoryDaoImpl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new HistoryInsertAdapter(this, database);
    this.deleteAdapter = new HistoryDeleteAdapter(this, database);
    this.deleteAllAdapter = new HistoryUpdateAdapter(this, database);
    this.updateAdapter = new HistoryTrimStatement(this, database);
  }

  @Override
  public Object tryInsertOne(final Object entry,
      final Continuation<? super Long> $completion) {
    // The cast throws ClassCastException at once if entry is not a GlobalSearchHistoryEntity; the
    // callable returns the new row id.
    return CoroutinesRoom.execute(database, true, new InsertHistoryEntryCallable(this, (GlobalSearchHistoryEntity) entry), $completion);
  }

  @Override
  public Object tryInsertAll(final List entries,
      final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new InsertHistoryEntriesCallable(this, (List<GlobalSearchHistoryEntity>) entries), $completion);
  }

  @Override
  public Object fallbackInsertOne(final Object entry,
      final Continuation<? super Unit> $completion) {
    // Runs DeleteHistoryEntryCallable, so this path passes the entry to deleteAdapter instead of
    // inserting it.
    return CoroutinesRoom.execute(database, true, new DeleteHistoryEntryCallable(this, (GlobalSearchHistoryEntity) entry), $completion);
  }

  /**
   * This overload takes a single entity and hands it to deleteAllAdapter through
   * DeleteSearchEntryCallable; the List overload below handles whole lists.
   */
  public Object fallbackInsertAll(final GlobalSearchHistoryEntity entry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteSearchEntryCallable(this, entry), $completion);
  }

  @Override
  public Object fallbackInsertAll(final List entries,
      final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new SaveHistoryListTransaction(this, entries), $completion);
  }

  @Override
  public Object insertOne(final Object entry,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(database, __cont -> GlobalSearchHistoryDaoImpl.super.insertOne(entry, __cont), $completion);
  }

  @Override
  public Object getFeature(final Continuation<? super Unit> $completion) {
    // Runs ClearHistoryTransaction on the transaction executor and completes with Unit.
    return CoroutinesRoom.execute(database, true, new ClearHistoryTransaction(this), $completion);
  }

  @Override
  public Flow observeFeatures() {
    // The SQL matches loadHistory, newest created_at first with at most 10 rows; it has no bind
    // arguments, so acquire gets 0.
    final String _sql = "SELECT `global_search_history`.`history_entry` AS `history_entry`, `global_search_history`.`created_at` AS `created_at` FROM global_search_history ORDER BY created_at DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs HistoryQuery again and emits whenever a write invalidates global_search_history;
    // false means the read itself runs outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"global_search_history"}, new HistoryQuery(this, _statement));
  }

  @Override
  public Object loadHistory(final Continuation<? super List<GlobalSearchHistoryEntity>> $completion) {
    final String _sql = "SELECT `global_search_history`.`history_entry` AS `history_entry`, `global_search_history`.`created_at` AS `created_at` FROM global_search_history ORDER BY created_at DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a single read, and the cancellation signal lets Room stop the query if the calling
    // coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, androidx.room.util.DBUtil.createCancellationSignal(), new HistoryQueryWithRelease(this, _statement), $completion);
  }
}
