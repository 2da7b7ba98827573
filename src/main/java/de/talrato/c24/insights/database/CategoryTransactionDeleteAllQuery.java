package de.talrato.c24.insights.database;

import androidx.room.J1;
import androidx.room.RoomDatabase;

/**
 * Empties category_transactions. It takes no parameters.
 */
public final class CategoryTransactionDeleteAllQuery extends J1 {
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
