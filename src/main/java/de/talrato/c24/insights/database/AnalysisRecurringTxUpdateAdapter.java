/*
 * Rewrites an analysis_recurring_tx row located by id, storing the entity's recurringTxs as JSON
 * in the partners column. The id is bound both as the new value and as the WHERE key.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisRecurringTxUpdateAdapter extends EntityDeletionOrUpdateAdapter<RecurringTransactionsEntity> {
  public final RecurringTxDao recurringTxDao;

  public AnalysisRecurringTxUpdateAdapter(final RecurringTxDao dao, final RoomDatabase database) {
    super(database);
    this.recurringTxDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final RecurringTransactionsEntity entity) {
    statement.bindLong(1, entity.id);
    final String _tmp = entity.recurringTxs == null ? "" : JsonUtils.toJson(entity.recurringTxs);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    // Binding the same id at 1 and 3 means the id never changes: an entity with id 7 only replaces
    // the partners text of row 7.
    statement.bindLong(3, entity.id);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `analysis_recurring_tx` SET `id` = ?,`partners` = ? WHERE `id` = ?";
  }
}
