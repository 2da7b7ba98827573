/*
 * Room adapter that deletes a notification row by its uuid.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public NotificationDeleteAdapter(NotificationDaoImpl notificationDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Binds only the entity's uuid to the single placeholder; the other fields play no part, and a
    // uuid matching no row deletes nothing.
    statement.bindString(1, ((NotificationEntity) entity).uuid);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `notifications` WHERE `uuid` = ?";
  }
}
