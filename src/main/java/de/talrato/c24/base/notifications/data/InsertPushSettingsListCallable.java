/*
 * Inserts a list of push-settings entities with one insertAndReturnIdsList call inside a single
 * transaction and returns the list of ids. Because the whole batch shares the transaction, one
 * failing element rolls back every earlier insert made by that call.
 */
package de.talrato.c24.base.notifications.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertPushSettingsListCallable implements Callable {
   public final List settingsList;
   public final NotificationSettingsDaoImpl dao;

   public InsertPushSettingsListCallable(NotificationSettingsDaoImpl dao, List settingsList) {
      this.dao = dao;
      this.settingsList = settingsList;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      List<Long> ids;
      try {
         ids = this.dao.insertAdapter.insertAndReturnIdsList(this.settingsList);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return ids;
   }
}
