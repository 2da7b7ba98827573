package de.talrato.c24.insights.database;

import androidx.room.J1;
import androidx.room.RoomDatabase;

/**
 * Deletes every row of the category, across all time spans.
 */
public final class CategoryTransactionDeleteByIdQuery extends J1 {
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
