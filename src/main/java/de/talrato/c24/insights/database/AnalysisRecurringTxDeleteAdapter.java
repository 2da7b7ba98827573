/*
 * Removes analysis_recurring_tx rows by id. Room's EntityDeletionOrUpdateAdapter calls bind once
 * per entity to fill the single placeholder with entity.id.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisRecurringTxDeleteAdapter extends EntityDeletionOrUpdateAdapter<RecurringTransactionsEntity> {
  public AnalysisRecurringTxDeleteAdapter(final RecurringTxDao dao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final RecurringTransactionsEntity entity) {
    statement.bindLong(1, entity.id);
  }

  @Override
  public final String createQuery() {
    // One id per statement; an id with no matching row changes nothing.
    return "DELETE FROM `analysis_recurring_tx` WHERE `id` = ?";
  }
}
