/*
 * Deletes the seen_transactions row whose id equals the entity's id, using Room's deletion
 * adapter; an entity with no matching row deletes nothing.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

public final class SeenTransactionDeleteAdapter2 extends androidx.room.EntityDeletionOrUpdateAdapter {
  public SeenTransactionDeleteAdapter2(final TransactionCoroutineDao dao,
      final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `seen_transactions` WHERE `id` = ?";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object object) {
    final SeenTransactionEntity entity = (SeenTransactionEntity) object;
    // id is the only match column, so one placeholder is enough.
    statement.bindString(1, entity.id);
  }
}
