/*
 * Reusable Room statement that sets clicked to 1 on every overview notification whose targetPage
 * equals the bound argument; rows already clicked stay 1.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkClickedByTargetPageQuery extends SharedSQLiteStatement {
  public MarkClickedByTargetPageQuery(OverviewNotificationDao overviewNotificationDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    return "UPDATE overview_notifications SET clicked = 1 WHERE targetPage = ?";
  }
}
