/*
 * Room deletion adapter that removes the excluded_transactions row matching both the id and the
 * key of the given TransactionEntity. Both values are bound with bindString, so a null id or key
 * throws instead of matching nothing.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExcludedTransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<TransactionEntity> {
  public ExcludedTransactionDeleteAdapter(ExcludedTransactionDaoImpl this_, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `excluded_transactions` WHERE `id` = ? AND `key` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final TransactionEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getKey());
  }
}
