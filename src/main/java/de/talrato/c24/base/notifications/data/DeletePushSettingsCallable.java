/*
 * Runs the settings DAO's update adapter on one PushNotificationsSettingsEntity inside a database
 * transaction and returns Unit. When handle throws, setTransactionSuccessful never runs, so
 * endTransaction in the finally block rolls back and the exception reaches the caller.
 */
package de.talrato.c24.base.notifications.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeletePushSettingsCallable implements Callable {
   public final PushNotificationsSettingsEntity settings;
   public final NotificationSettingsDaoImpl dao;

   public DeletePushSettingsCallable(NotificationSettingsDaoImpl dao, PushNotificationsSettingsEntity settings) {
      this.dao = dao;
      this.settings = settings;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      Unit result;
      try {
         this.dao.updateAdapter.handle(this.settings);
         this.dao.database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
      }

      return result;
   }
}
