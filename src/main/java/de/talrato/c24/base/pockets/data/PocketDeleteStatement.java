/*
 * Provides a reusable SQL statement that removes every pockets row with a given pocket_number;
 * whoever acquires it binds the single placeholder.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class PocketDeleteStatement extends SharedSQLiteStatement {
  public PocketDeleteStatement(PocketDao_Impl __pocketDao_Impl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM pockets WHERE pocket_number =?";
    return _query;
  }
}
