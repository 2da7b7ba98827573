/*
 * Marks a transaction as seen by inserting its id into seen_transactions. INSERT OR IGNORE skips a
 * row that would break a table constraint instead of failing the insert.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

public final class SeenTransactionInsertAdapter2 extends androidx.room.EntityInsertionAdapter {
  public SeenTransactionInsertAdapter2(final TransactionCoroutineDao dao,
      final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `seen_transactions` (`id`) VALUES (?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object object) {
    final SeenTransactionEntity entity = (SeenTransactionEntity) object;
    statement.bindString(1, entity.id);
  }
}
