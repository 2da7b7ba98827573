/*
 * Inserts a list of notification entities inside one explicit Room transaction and returns the id
 * list produced by the DAO's insertion adapter. NotificationCenterDaoImpl.tryInsertAll hands this
 * callable to CoroutinesRoom.execute.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertNotificationsCallable2 implements Callable {
    public final NotificationCenterDaoImpl dao;
    public final List notifications;

    public InsertNotificationsCallable2(NotificationCenterDaoImpl dao, List list) {
        this.dao = dao;
        this.notifications = list;
    }

    @Override
    public final Object call() {
        List<Long> ids;
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            ids = this.dao.insertAdapter.insertAndReturnIdsList(this.notifications);
            // This line is reached only if the insert did not throw. endTransaction in the finally
            // block then commits; otherwise it rolls the whole list back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return ids;
    }
}
