/*
 * Reusable Room statement that sets clicked to 1 on the overview notification rows whose uuid
 * equals the bound argument; no match changes nothing.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkClickedByUuidQuery extends SharedSQLiteStatement {
  public MarkClickedByUuidQuery(OverviewNotificationDao overviewNotificationDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    return "UPDATE overview_notifications SET clicked = 1 WHERE uuid = ?";
  }
}
