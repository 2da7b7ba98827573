/*
 * Rewrites every column of one pocket_account_statements row, found by the entity's pocket_number,
 * date and year. Slots 1 to 7 carry the new values and slots 8 to 10 carry the key, taken from the
 * same entity.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PocketStatementUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public PocketStatementUpdateAdapter(PocketStatementDaoImpl __pocketStatementDaoImpl,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail this statement with an error and undo its
    // changes.
    return "UPDATE OR ABORT `pocket_account_statements` SET `pocket_number` = ?,`iban` = ?,`date` = ?,`year` = ?,`uri` = ?,`file_name` = ?,`is_provisionally` = ? WHERE `pocket_number` = ? AND `date` = ? AND `year` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    final PocketAccountStatementEntity entity = (PocketAccountStatementEntity) item;
    statement.bindString(1, entity.getPocketNumber());
    if (entity.getIban() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getIban());
    }
    statement.bindString(3, entity.getDate());
    statement.bindString(4, entity.getYear());
    statement.bindString(5, entity.getUri());
    statement.bindString(6, entity.getFileName());
    final int _tmp = entity.isProvisionally() ? 1 : 0;
    statement.bindLong(7, _tmp);
    // The key repeats getters used in the SET part, so the matched row keeps its key; if no stored
    // row has this key, nothing is updated.
    statement.bindString(8, entity.getPocketNumber());
    statement.bindString(9, entity.getDate());
    statement.bindString(10, entity.getYear());
  }
}
