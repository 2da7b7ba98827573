/*
 * Callable that updates a list of notification entities through NotificationDaoImpl's update
 * adapter and returns Unit, so the batch can run off the calling thread.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NotificationBatchCallable implements Callable {
  public final NotificationDaoImpl dao;
  public final List entities;

  public NotificationBatchCallable(NotificationDaoImpl notificationDaoImpl, List list) {
    this.dao = notificationDaoImpl;
    this.entities = list;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.dao.database;
    roomDatabase.beginTransaction();
    try {
      // Writes the list through updateAdapter in one transaction, so either all rows are written
      // or none.
      this.dao.updateAdapter.handleMultiple(this.entities);
      // Set only after handleMultiple returns; if it throws, this is skipped and endTransaction in
      // finally rolls the batch back before the exception propagates.
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
