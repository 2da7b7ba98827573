/*
 * Supplies Room with a DELETE statement for the startpage_quick_action table and binds one
 * entity's id, so rows are matched by primary key alone.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StartPageQuickActionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public StartPageQuickActionDeleteAdapter(StartPageQuickActionDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `startpage_quick_action` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    StartPageQuickActionEntity quickAction = (StartPageQuickActionEntity) value;
    // The only placeholder takes the id widened to long; the stored quick actions play no part in
    // matching.
    statement.bindLong(1, (long) (quickAction).getId());
  }
}
