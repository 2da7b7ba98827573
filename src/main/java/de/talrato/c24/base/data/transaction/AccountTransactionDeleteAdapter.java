/*
 * Deletes rows from account_detail_transactions through Room's deletion adapter. Each entity is
 * matched on both id and key, and bind fills the two placeholders in that order.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

public final class AccountTransactionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public AccountTransactionDeleteAdapter(final TransactionDao2 dao, final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // A row with the same id but a different key is left untouched.
    return "DELETE FROM `account_detail_transactions` WHERE `id` = ? AND `key` = ?";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object object) {
    final AccountDetailTransactionEntity entity = (AccountDetailTransactionEntity) object;
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getKey());
  }
}
