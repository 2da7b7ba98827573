/*
 * Applies the DAO's update adapter to a list of overview notifications in one transaction and
 * returns Unit; the count handleMultiple returns is dropped.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleNotificationsCallable implements Callable {
  public final OverviewNotificationDao database;
  public final List entities;

  public HandleNotificationsCallable(OverviewNotificationDao overviewNotificationDao, List list) {
    this.database = overviewNotificationDao;
    this.entities = list;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.database.__db;
    roomDatabase.beginTransaction();
    try {
      this.database.__updateAdapterOfOverviewNotificationEntity.handleMultiple(this.entities);
      // Marked successful only after every entity is handled, so a failure part way leaves none of
      // the list written.
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
