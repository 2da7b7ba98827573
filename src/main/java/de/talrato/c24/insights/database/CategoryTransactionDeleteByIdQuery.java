/*
 * Provides Room's reusable statement that deletes all category_transactions rows for the category
 * id bound as parameter 1, across every time span type.
 */
package de.talrato.c24.insights.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CategoryTransactionDeleteByIdQuery extends SharedSQLiteStatement {
  public CategoryTransactionDeleteByIdQuery(CategoryTransactionDao dao,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM category_transactions WHERE category_id = ?";
    return _query;
  }
}
