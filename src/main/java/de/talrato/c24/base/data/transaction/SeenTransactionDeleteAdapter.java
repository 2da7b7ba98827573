/*
 * Room deletion adapter that removes the seen_transactions row whose id equals the entity's id.
 * The id is bound with bindString, so a null id throws rather than matching nothing.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenTransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<SeenTransactionEntity> {
  public SeenTransactionDeleteAdapter(SeenTransactionDaoImpl this_, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `seen_transactions` WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final SeenTransactionEntity entity) {
    statement.bindString(1, entity.id);
  }
}
