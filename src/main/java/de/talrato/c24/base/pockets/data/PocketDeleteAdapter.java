/*
 * Deletes a single row from pockets whose pocket_number equals the entity's account number. The
 * superclass prepares the SQL from createQuery and calls bind once for each entity it handles.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class PocketDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * The DAO argument is not stored; only the database reaches the superclass.
   */
  public PocketDeleteAdapter(PocketDao_Impl __pocketDao_Impl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `pockets` WHERE `pocket_number` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    statement.bindString(1, ((PocketEntity) item).getAccountNumber());
  }
}
