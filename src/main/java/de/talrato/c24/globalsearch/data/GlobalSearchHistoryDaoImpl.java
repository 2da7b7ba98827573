package de.talrato.c24.globalsearch.data;

import androidx.annotation.NonNull;
import androidx.room.B1;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

/**
 * History DAO over RoomDatabase. Each write hands a callable that opens its own transaction, and
 * both reads return at most the ten newest rows.
 */
public final class GlobalSearchHistoryDaoImpl extends GlobalSearchHistoryDao {
  public final RoomDatabase database;

  public final ConverterUtils dateConverter = new ConverterUtils();

  public final HistoryInsertAdapter insertAdapter;

  public final HistoryDeleteAdapter deleteAdapter;

  public final HistoryUpdateAdapter deleteAllAdapter;

  public final HistoryTrimStatement updateAdapter;

  public GlobalSearchHistoryDaoImpl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new HistoryInsertAdapter(this, database);
    this.deleteAdapter = new HistoryDeleteAdapter(this, database);
    // Go by the types when tracing calls: deleteAllAdapter holds a HistoryUpdateAdapter, and
    // updateAdapter holds a HistoryTrimStatement.
    this.deleteAllAdapter = new HistoryUpdateAdapter(this, database);
    this.updateAdapter = new HistoryTrimStatement(this, database);
  }

  @Override
  public Object tryInsertOne(final GlobalSearchHistoryEntity entry,
      final Continuation<? super Long> $completion) {
    return Z.c(database, new InsertHistoryEntryCallable(this, entry), $completion);
  }

  @Override
  public Object tryInsertAll(final List<GlobalSearchHistoryEntity> entries,
      final Continuation<? super List<Long>> $completion) {
    return Z.c(database, new InsertHistoryEntriesCallable(this, entries), $completion);
  }

  @Override
  public Object fallbackInsertOne(final GlobalSearchHistoryEntity entry,
      final Continuation<? super Unit> $completion) {
    // Runs DeleteHistoryEntryCallable, which passes the entry to deleteAdapter.
    return Z.c(database, new DeleteHistoryEntryCallable(this, entry), $completion);
  }

  @Override
  public Object fallbackInsertAll(final GlobalSearchHistoryEntity entry,
      final Continuation<? super Unit> $completion) {
    // Runs DeleteSearchEntryCallable, which passes the entry to deleteAllAdapter.
    return Z.c(database, new DeleteSearchEntryCallable(this, entry), $completion);
  }

  @Override
  public Object fallbackInsertList(final List<GlobalSearchHistoryEntity> entries,
      final Continuation<? super Unit> $completion) {
    return Z.c(database, new HistoryEntriesCallable(this, entries), $completion);
  }

  @Override
  public Object insertOne(final GlobalSearchHistoryEntity entry,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited implementation inside a database transaction.
    return t1.a(database, __cont -> GlobalSearchHistoryDaoImpl.super.insertOne(entry, __cont), $completion);
  }

  @Override
  public Object getFeature(final Continuation<? super Unit> $completion) {
    // Runs ClearHistoryTransaction and completes with Unit.
    return Z.c(database, new ClearHistoryTransaction(this), $completion);
  }

  @Override
  public X0 observeFeatures() {
    // Newest first, capped at 10 rows. The query has no placeholders, so there are no arguments to
    // bind.
    final String _sql = "SELECT `global_search_history`.`history_entry` AS `history_entry`, `global_search_history`.`created_at` AS `created_at` FROM global_search_history ORDER BY created_at DESC LIMIT 10";
    final RoomSQLiteQuery _statement = B1.a(0, _sql);
    return Z.a(database, new String[] {"global_search_history"}, new HistoryQuery(this, _statement));
  }

  @Override
  public Object loadHistory(final Continuation<? super List<GlobalSearchHistoryEntity>> $completion) {
    // Same SQL as observeFeatures; change the order or limit in both places together.
    final String _sql = "SELECT `global_search_history`.`history_entry` AS `history_entry`, `global_search_history`.`created_at` AS `created_at` FROM global_search_history ORDER BY created_at DESC LIMIT 10";
    final RoomSQLiteQuery _statement = B1.a(0, _sql);
    return Z.b(database, androidx.compose.ui.unit.A.n(), new HistoryQueryWithRelease(this, _statement), $completion);
  }
}
