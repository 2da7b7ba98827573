/*
 * Supplies the SQL and the single binding for a statement that removes rows from
 * account_change_c24kws_processes by process_id; Room's adapter prepares createQuery once and
 * calls bind for each entity it handles.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccountChangeProcessDeleteAdapter extends EntityDeletionOrUpdateAdapter<AccountChangeC24KWSProcessEntity> {
  public AccountChangeProcessDeleteAdapter(AccountChangeProcessDaoImpl daoImpl, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `account_change_c24kws_processes` WHERE `process_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final AccountChangeC24KWSProcessEntity entity) {
    statement.bindString(1, entity.processId);
  }
}
