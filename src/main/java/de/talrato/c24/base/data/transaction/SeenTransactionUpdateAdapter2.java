/*
 * Updates a seen_transactions row matched by id, using Room's update adapter. bind puts the same
 * entity id into both placeholders, so the row is rewritten with its current id. If no row has
 * that id, nothing changes.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

public final class SeenTransactionUpdateAdapter2 extends androidx.room.EntityDeletionOrUpdateAdapter {
  public SeenTransactionUpdateAdapter2(final TransactionCoroutineDao dao,
      final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `seen_transactions` SET `id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object object) {
    final SeenTransactionEntity entity = (SeenTransactionEntity) object;
    statement.bindString(1, entity.id);
    statement.bindString(2, entity.id);
  }
}
