/*
 * Runs a prepared Room query and maps each row into an OverviewNotificationEntity, returning them
 * as a list in cursor order.
 */
package de.talrato.c24.base.notifications.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationQueryCallable implements Callable {
  public final OverviewNotificationDao database;
  public final RoomSQLiteQuery statement;

  public NotificationQueryCallable(OverviewNotificationDao overviewNotificationDao, RoomSQLiteQuery query) {
    this.database = overviewNotificationDao;
    this.statement = query;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.database.__db;
    RoomSQLiteQuery query = this.statement;
    // Runs the query against the database and returns the result cursor
    Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false);
    try {
      // Pre-sized to the row count; an empty result returns an empty list, not null.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // Columns are read by position 0 to 7, so the query must return them in the order the
        // entity constructor takes: uuid, title, subtitle, targetPage, icon, priority, visible
        // until, clicked; uuid is read with no null check.
        String uuid = cursor.getString(0);
        String title = cursor.isNull(1) ? null : cursor.getString(1);
        String subtitle = cursor.isNull(2) ? null : cursor.getString(2);
        String targetPage = cursor.isNull(3) ? null : cursor.getString(3);
        String icon = cursor.isNull(4) ? null : cursor.getString(4);
        Integer priority = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
        Long visibleUntil = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
        // Any non-zero stored value counts as clicked; only 0 gives false.
        boolean clicked = true;
        if (cursor.getInt(7) == 0) {
          clicked = false;
        }
        arrayList.add(new OverviewNotificationEntity(uuid, title, subtitle, targetPage, icon, priority, visibleUntil, clicked));
      }
      return arrayList;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the query object to Room's shared pool once this callable is garbage collected.
    this.statement.release();
  }
}
