/*
 * Room adapter that deletes an overview notification row by its uuid.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OverviewNotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public OverviewNotificationDeleteAdapter(OverviewNotificationDao overviewNotificationDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Only the uuid fills the one placeholder, so other fields of the entity are ignored and an
    // unknown uuid deletes no row.
    statement.bindString(1, ((OverviewNotificationEntity) entity).uuid);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `overview_notifications` WHERE `uuid` = ?";
  }
}
