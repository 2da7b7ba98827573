/*
 * Inserts a list of overview notifications in one transaction and returns their row ids, one per
 * entity.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertNotificationsCallable implements Callable {
  public final OverviewNotificationDao database;
  public final List entities;

  public InsertNotificationsCallable(OverviewNotificationDao overviewNotificationDao, List list) {
    this.database = overviewNotificationDao;
    this.entities = list;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.database.__db;
    roomDatabase.beginTransaction();
    try {
      // All inserts share the transaction, so an exception on any entity rolls back the ones
      // written before it.
      List<Long> insertedIds = this.database.__insertionAdapterOfOverviewNotificationEntity.insertAndReturnIdsList(this.entities);
      roomDatabase.setTransactionSuccessful();
      return insertedIds;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
