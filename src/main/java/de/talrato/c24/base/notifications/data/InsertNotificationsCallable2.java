/*
 * Inserts a whole list of notifications with one insertAndReturnIdsList call inside a single
 * transaction and returns the resulting ids. Because the transaction spans the batch, a failure on
 * any element also rolls back the earlier inserts of the same call.
 */
package de.talrato.c24.base.notifications.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertNotificationsCallable2 implements Callable {
   public final List notifications;
   public final NotificationDaoImpl dao;

   public InsertNotificationsCallable2(NotificationDaoImpl dao, List notifications) {
      this.dao = dao;
      this.notifications = notifications;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      List<Long> ids;
      try {
         ids = this.dao.insertAdapter.insertAndReturnIdsList(this.notifications);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return ids;
   }
}
