/*
 * Deletes one row from pocket_account_statements, identified by the entity's pocket_number, date
 * and year; all three must match for the row to be removed.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PocketStatementDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public PocketStatementDeleteAdapter(PocketStatementDaoImpl __pocketStatementDaoImpl,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `pocket_account_statements` WHERE `pocket_number` = ? AND `date` = ? AND `year` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    // The bind order follows the WHERE placeholders, and each value goes through bindString, so
    // none of the three may be null.
    final PocketAccountStatementEntity entity = (PocketAccountStatementEntity) item;
    statement.bindString(1, entity.getPocketNumber());
    statement.bindString(2, entity.getDate());
    statement.bindString(3, entity.getYear());
  }
}
