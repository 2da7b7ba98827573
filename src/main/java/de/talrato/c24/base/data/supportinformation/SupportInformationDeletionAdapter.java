/*
 * Room adapter that deletes the support_information row whose id equals the entity's id.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SupportInformationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public SupportInformationDeletionAdapter(SupportInformationDaoImpl repository, RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    // Only the id is bound, so every other field of the entity is ignored when the row is chosen.
    statement.bindLong(1, ((SupportInformationEntity) item).id);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `support_information` WHERE `id` = ?";
  }
}
