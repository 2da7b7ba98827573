/*
 * Deletes the bank_connection_detail row matching each entity through Room's
 * EntityDeletionOrUpdateAdapter, which compiles the query once and calls bind per entity.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailDeleteAdapter extends EntityDeletionOrUpdateAdapter<BankConnectionDetailEntity> {
  public ConnectionDetailDeleteAdapter(BankConnectionDao dao, RoomDatabase database) {
    super(database);
  }

  public final void bind(SupportSQLiteStatement statement, BankConnectionDetailEntity value) {
    // Only the key is bound, so all other fields of the entity are ignored when matching.
    statement.bindString(1, value.bankConnectionId);
  }

  public final String createQuery() {
    return "DELETE FROM `bank_connection_detail` WHERE `bank_connection_id` = ?";
  }
}
