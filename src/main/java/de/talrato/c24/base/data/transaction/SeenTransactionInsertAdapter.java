/*
 * Room insertion adapter that writes one id into seen_transactions. INSERT OR IGNORE skips an id
 * that conflicts with an existing row, while a null id throws at bindString.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenTransactionInsertAdapter extends EntityInsertionAdapter<SeenTransactionEntity> {
  public SeenTransactionInsertAdapter(SeenTransactionDaoImpl this_, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `seen_transactions` (`id`) VALUES (?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final SeenTransactionEntity entity) {
    statement.bindString(1, entity.id);
  }
}
