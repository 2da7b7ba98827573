/*
 * Runs the shared statement held in the DAO's updateAdapter field once, inside a transaction, and
 * returns Unit.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MarkAllAsReadCallable implements Callable {
    public final NotificationCenterDaoImpl this$0;

    public MarkAllAsReadCallable(NotificationCenterDaoImpl notificationCenterDaoImpl) {
        this.this$0 = notificationCenterDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationCenterDaoImpl dao = this.this$0;
        SharedSQLiteStatement markAllReadStatement = dao.updateAdapter;
        RoomDatabase roomDatabase = dao.__db;
        // The acquired statement is handed back through release in the outer finally, even when
        // the transaction fails, so the same compiled statement can be given out again.
        SupportSQLiteStatement acquire = markAllReadStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // The update commits only once this is set. A throw from executeUpdateDelete skips
                // it, and endTransaction then rolls back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            markAllReadStatement.release(acquire);
        }
    }
}
