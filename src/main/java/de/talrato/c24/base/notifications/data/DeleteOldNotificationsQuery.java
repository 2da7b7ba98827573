/*
 * Shared Room statement that deletes every notifications row whose created value is at or below
 * its one parameter, which the caller binds.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldNotificationsQuery extends SharedSQLiteStatement {
   public DeleteOldNotificationsQuery(final NotificationDaoImpl dao, final RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      String query = "DELETE from notifications where created <= ?";
      return query;
   }
}
