package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUuidQuery extends SharedSQLiteStatement {
  public DeleteByUuidQuery(OverviewNotificationDao overviewNotificationDao_Impl, RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    // Removes the single overview notification with the given uuid (its key).
    return "DELETE FROM overview_notifications WHERE uuid = ?";
  }
}
