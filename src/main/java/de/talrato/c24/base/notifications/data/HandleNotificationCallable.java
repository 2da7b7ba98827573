/*
 * Applies the DAO's update adapter to one overview notification inside a database transaction and
 * returns Unit, so the write can run as a Callable.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleNotificationCallable implements Callable {
  public final OverviewNotificationDao database;
  public final OverviewNotificationEntity entity;

  public HandleNotificationCallable(OverviewNotificationDao overviewNotificationDao, OverviewNotificationEntity overviewNotificationEntity) {
    this.database = overviewNotificationDao;
    this.entity = overviewNotificationEntity;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.database.__db;
    roomDatabase.beginTransaction();
    try {
      this.database.__updateAdapterOfOverviewNotificationEntity.handle(this.entity);
      // Reached only if handle returns normally; on an exception this is skipped and
      // endTransaction rolls the change back.
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
