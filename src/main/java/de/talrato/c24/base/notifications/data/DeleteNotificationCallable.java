/*
 * Runs the notification DAO's update adapter on one NotificationEntity inside a database
 * transaction and returns Unit. If handle throws, setTransactionSuccessful is skipped, so
 * endTransaction in the finally block rolls the change back and the exception propagates.
 */
package de.talrato.c24.base.notifications.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteNotificationCallable implements Callable {
   public final NotificationEntity notification;
   public final NotificationDaoImpl dao;

   public DeleteNotificationCallable(NotificationDaoImpl dao, NotificationEntity notification) {
      this.dao = dao;
      this.notification = notification;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      Unit result;
      try {
         this.dao.updateAdapter.handle(this.notification);
         this.dao.database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
      }

      return result;
   }
}
