/*
 * Inserts one NotificationEntity through the notification DAO's insert adapter inside a
 * transaction and returns the row id from insertAndReturnId. A failed insert skips
 * setTransactionSuccessful, so endTransaction rolls back and the exception reaches the caller.
 */
package de.talrato.c24.base.notifications.data;

import java.util.concurrent.Callable;

public final class InsertNotificationCallable2 implements Callable {
   public final NotificationEntity notification;
   public final NotificationDaoImpl dao;

   public InsertNotificationCallable2(NotificationDaoImpl dao, NotificationEntity notification) {
      this.dao = dao;
      this.notification = notification;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      Long id;
      try {
         id = this.dao.insertAdapter.insertAndReturnId(this.notification);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return id;
   }
}
