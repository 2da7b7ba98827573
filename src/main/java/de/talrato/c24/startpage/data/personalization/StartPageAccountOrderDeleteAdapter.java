/*
 * Supplies Room with a DELETE statement for the startpage_account_order table and binds one
 * entity's id, so rows are matched by primary key alone.
 */
package de.talrato.c24.startpage.data.personalization;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StartPageAccountOrderDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public StartPageAccountOrderDeleteAdapter(StartPageAccountOrderDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `startpage_account_order` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    StartPageAccountOrderEntity accountOrder = (StartPageAccountOrderEntity) value;
    // The only placeholder takes the id widened to long; the account_order value plays no part in
    // matching.
    statement.bindLong(1, (long) (accountOrder).getId());
  }
}
