/*
 * Provides Room's reusable statement that sets needs_update on every row of one category.
 * Parameter 1 is the flag value and parameter 2 is the category id.
 */
package de.talrato.c24.insights.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CategoryTransactionNeedsUpdateQuery extends SharedSQLiteStatement {
  public CategoryTransactionNeedsUpdateQuery(CategoryTransactionDao dao,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE category_transactions SET needs_update = ? WHERE category_id = ?";
    return _query;
  }
}
