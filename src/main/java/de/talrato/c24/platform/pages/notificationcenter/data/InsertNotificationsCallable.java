/*
 * Passes the given notification list to the DAO's deleteAdapter inside one transaction and returns
 * Unit.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertNotificationsCallable implements Callable {
    public final NotificationCenterDaoImpl this$0;
    public final List val$notifications;

    public InsertNotificationsCallable(NotificationCenterDaoImpl notificationCenterDaoImpl, List list) {
        this.this$0 = notificationCenterDaoImpl;
        this.val$notifications = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationCenterDaoImpl dao = this.this$0;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple runs the adapter's statement once per element, so every element
            // commits or rolls back together within this transaction. An empty list commits with
            // no change.
            dao.deleteAdapter.handleMultiple(this.val$notifications);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
