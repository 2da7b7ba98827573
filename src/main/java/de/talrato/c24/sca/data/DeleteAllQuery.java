/*
 * Supplies the shared statement that deletes every row of strong_customer_authentication; the DAO
 * acquires it, executes it inside a transaction and releases it.
 */
package de.talrato.c24.sca.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllQuery extends SharedSQLiteStatement {
  public DeleteAllQuery(StrongCustomerAuthenticationDaoImpl dao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM strong_customer_authentication";
    return _query;
  }
}
