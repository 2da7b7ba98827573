/*
 * Inserts one PushNotificationsSettingsEntity through the settings DAO's insert adapter inside a
 * transaction and returns the row id from insertAndReturnId. If the insert throws, the success
 * mark is skipped and endTransaction rolls back before the exception propagates.
 */
package de.talrato.c24.base.notifications.data;

import java.util.concurrent.Callable;

public final class InsertPushSettingsCallable implements Callable {
   public final PushNotificationsSettingsEntity settings;
   public final NotificationSettingsDaoImpl dao;

   public InsertPushSettingsCallable(NotificationSettingsDaoImpl dao, PushNotificationsSettingsEntity settings) {
      this.dao = dao;
      this.settings = settings;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      Long id;
      try {
         id = this.dao.insertAdapter.insertAndReturnId(this.settings);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return id;
   }
}
