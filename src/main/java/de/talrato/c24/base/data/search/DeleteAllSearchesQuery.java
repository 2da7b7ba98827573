/*
 * Room shared statement that empties the searches table; its SQL binds no arguments, so it needs
 * no bind step before it runs.
 */
package de.talrato.c24.base.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSearchesQuery extends SharedSQLiteStatement {
  public DeleteAllSearchesQuery(SearchDao repository, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM searches";
  }
}
