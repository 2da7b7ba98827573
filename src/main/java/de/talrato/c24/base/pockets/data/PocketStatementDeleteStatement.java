/*
 * Supplies a reusable SQL statement that deletes every pocket_account_statements row for one
 * pocket_number; the caller binds the pocket number to its only placeholder.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PocketStatementDeleteStatement extends SharedSQLiteStatement {
  public PocketStatementDeleteStatement(PocketStatementDaoImpl __pocketStatementDaoImpl,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM pocket_account_statements WHERE pocket_number=?";
    return _query;
  }
}
