/*
 * Writes one PocketAccountStatementEntity into pocket_account_statements, binding its seven
 * properties to the seven placeholders in column order.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PocketStatementInsertAdapter extends EntityInsertionAdapter {
  public PocketStatementInsertAdapter(PocketStatementDaoImpl __pocketStatementDaoImpl,
      RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE skips an entity that would break a table constraint, leaving the stored row
    // unchanged instead of raising an error.
    return "INSERT OR IGNORE INTO `pocket_account_statements` (`pocket_number`,`iban`,`date`,`year`,`uri`,`file_name`,`is_provisionally`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    final PocketAccountStatementEntity entity = (PocketAccountStatementEntity) item;
    statement.bindString(1, entity.getPocketNumber());
    // Only the IBAN may be null; the other strings use bindString and must be non-null.
    if (entity.getIban() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getIban());
    }
    statement.bindString(3, entity.getDate());
    statement.bindString(4, entity.getYear());
    statement.bindString(5, entity.getUri());
    statement.bindString(6, entity.getFileName());
    // The flag is stored as 1 for true and 0 for false, which the query callable reads back by
    // testing for non-zero.
    final int _tmp = entity.isProvisionally() ? 1 : 0;
    statement.bindLong(7, _tmp);
  }
}
