/*
 * Inserts a RecurringTransactionsEntity into analysis_recurring_tx, binding its id and its
 * recurringTxs list as JSON text into the partners column. Room calls bind once per entity.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisRecurringTxInsertAdapter extends EntityInsertionAdapter<RecurringTransactionsEntity> {
  public final RecurringTxDao recurringTxDao;

  public AnalysisRecurringTxInsertAdapter(final RecurringTxDao dao, final RoomDatabase database) {
    super(database);
    this.recurringTxDao = dao;
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final RecurringTransactionsEntity entity) {
    statement.bindLong(1, entity.id);
    // A null list is written as an empty string, so the column holds NULL only if JsonUtils.toJson
    // returns null.
    final String _tmp = entity.recurringTxs == null ? "" : JsonUtils.toJson(entity.recurringTxs);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `analysis_recurring_tx` (`id`,`partners`) VALUES (?,?)";
  }
}
