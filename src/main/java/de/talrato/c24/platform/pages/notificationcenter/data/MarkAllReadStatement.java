/*
 * Supplies shared SQL that sets marked_read to 1 on every row of the notification table; it has no
 * placeholders, so one compiled statement can be reused as is.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkAllReadStatement extends SharedSQLiteStatement {
    public MarkAllReadStatement(NotificationCenterDaoImpl notificationCenterDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE notification_center_notifications SET marked_read = 1";
    }
}
