/*
 * Holds a reusable delete for one connection's detail row. The caller must bind the connection id
 * to placeholder 1; an unbound parameter is NULL, and NULL matches no row.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailDeleteByIdQuery extends SharedSQLiteStatement {

  public ConnectionDetailDeleteByIdQuery(BankConnectionDao dao, RoomDatabase database) {
    super(database);
  }

  public final String createQuery() {
    return "DELETE FROM bank_connection_detail WHERE  bank_connection_id= ?";
  }
}
