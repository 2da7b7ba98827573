/*
 * Room shared statement that keeps only those searches rows whose term is among the five newest by
 * search_date.
 */
package de.talrato.c24.base.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldSearchesQuery extends SharedSQLiteStatement {
  public DeleteOldSearchesQuery(SearchDao repository, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    // Example: with seven distinct terms, the two with the oldest dates are deleted and the newest
    // five stay.
    return "DELETE FROM searches where search_term NOT IN (SELECT search_term from searches ORDER BY search_date DESC LIMIT 5)";
  }
}
