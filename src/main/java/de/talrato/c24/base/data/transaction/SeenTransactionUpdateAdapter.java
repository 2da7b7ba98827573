/*
 * Room update adapter for seen_transactions that matches a row by id. The entity's one id fills
 * both the SET and the WHERE placeholders, and UPDATE OR ABORT makes a constraint conflict abort
 * the statement.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<SeenTransactionEntity> {
  public SeenTransactionUpdateAdapter(SeenTransactionDaoImpl this_, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `seen_transactions` SET `id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final SeenTransactionEntity entity) {
    statement.bindString(1, entity.id);
    statement.bindString(2, entity.id);
  }
}
