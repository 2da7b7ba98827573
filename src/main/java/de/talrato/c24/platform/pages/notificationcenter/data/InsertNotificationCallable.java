/*
 * Inserts a single notification through the DAO's insert adapter inside a transaction and returns
 * the row id that the adapter reports.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertNotificationCallable implements Callable {
    public final NotificationCenterDaoImpl this$0;
    public final NotificationCenterNotificationEntity val$notification;

    public InsertNotificationCallable(NotificationCenterDaoImpl notificationCenterDaoImpl, NotificationCenterNotificationEntity notificationCenterNotificationEntity) {
        this.this$0 = notificationCenterDaoImpl;
        this.val$notification = notificationCenterNotificationEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationCenterDaoImpl dao = this.this$0;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        Long id;
        try {
            // The id is returned only after the transaction is marked successful. If the insert
            // throws, endTransaction rolls it back and the exception propagates with no id.
            id = dao.insertAdapter.insertAndReturnId(this.val$notification);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return id;
    }
}
