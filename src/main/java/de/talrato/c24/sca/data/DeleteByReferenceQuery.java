/*
 * Supplies the shared delete-by-reference statement; the DAO binds the reference to its one
 * placeholder at index 1, executes it in a transaction and releases it.
 */
package de.talrato.c24.sca.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteByReferenceQuery extends SharedSQLiteStatement {
  public DeleteByReferenceQuery(StrongCustomerAuthenticationDaoImpl dao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM strong_customer_authentication WHERE reference = ?";
    return _query;
  }
}
