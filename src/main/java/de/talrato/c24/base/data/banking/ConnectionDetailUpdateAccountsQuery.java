/*
 * Holds a reusable statement that overwrites only the accounts column of one connection. Callers
 * bind the new accounts value to placeholder 1 and the connection id to placeholder 2.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailUpdateAccountsQuery extends SharedSQLiteStatement {

  public ConnectionDetailUpdateAccountsQuery(BankConnectionDao dao, RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    return "UPDATE bank_connection_detail set accounts= ? WHERE bank_connection_id = ?";
  }
}
