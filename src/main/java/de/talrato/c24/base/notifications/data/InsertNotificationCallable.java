/*
 * Inserts one overview notification through the DAO's insertion adapter inside a transaction and
 * returns the new row id as a Long.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertNotificationCallable implements Callable {
  public final OverviewNotificationDao database;
  public final OverviewNotificationEntity entity;

  public InsertNotificationCallable(OverviewNotificationDao overviewNotificationDao, OverviewNotificationEntity overviewNotificationEntity) {
    this.database = overviewNotificationDao;
    this.entity = overviewNotificationEntity;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.database.__db;
    roomDatabase.beginTransaction();
    try {
      Long insertedId = this.database.__insertionAdapterOfOverviewNotificationEntity.insertAndReturnId(this.entity);
      roomDatabase.setTransactionSuccessful();
      // The id is returned only after the success flag is set; endTransaction in finally then
      // commits, while an exception instead rolls back and propagates.
      return insertedId;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
