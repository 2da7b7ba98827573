/*
 * Provides Room's reusable statement that empties category_transactions completely. It has no
 * parameters, so it runs after acquiring without any binding.
 */
package de.talrato.c24.insights.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CategoryTransactionDeleteAllQuery extends SharedSQLiteStatement {
  public CategoryTransactionDeleteAllQuery(CategoryTransactionDao dao,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM category_transactions";
    return _query;
  }
}
