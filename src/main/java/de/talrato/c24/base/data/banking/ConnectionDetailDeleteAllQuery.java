/*
 * Holds a reusable statement that empties the whole bank_connection_detail table, because there is
 * no WHERE clause; SharedSQLiteStatement compiles it once and lends it to callers.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailDeleteAllQuery extends SharedSQLiteStatement {

  public ConnectionDetailDeleteAllQuery(BankConnectionDao dao, RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    return "DELETE from bank_connection_detail";
  }
}
