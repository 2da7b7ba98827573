/*
 * Room deletion adapter that removes the push_notifications_settings row whose id equals the
 * entity's id.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushSettingsDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public PushSettingsDeleteAdapter(final NotificationSettingsDaoImpl dao, final RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      String query = "DELETE FROM `push_notifications_settings` WHERE `id` = ?";
      return query;
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, final Object item) {
      // Only the id is bound, so no other field of the entity affects which row is deleted.
      statement.bindLong(1, ((PushNotificationsSettingsEntity) item).id);
   }
}
