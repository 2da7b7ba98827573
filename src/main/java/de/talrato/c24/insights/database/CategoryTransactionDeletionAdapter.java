/*
 * Deletes the category_transactions row keyed by an entity's category id and time span type.
 * Room's deletion adapter binds each entity through bind and runs the DELETE, so the entity's
 * other fields have no effect on which row is removed.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryTransactionDeletionAdapter extends EntityDeletionOrUpdateAdapter<CategoryTransactionsEntity> {
  public final CategoryTransactionDao dao;

  public CategoryTransactionDeletionAdapter(CategoryTransactionDao dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `category_transactions` WHERE `category_id` = ? AND `time_span_type` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CategoryTransactionsEntity value) {
    statement.bindString(1, value.categoryId);
    statement.bindString(2, CategoryTransactionDao.timeSpanTypeToString(value.timeSpanType));
  }
}
