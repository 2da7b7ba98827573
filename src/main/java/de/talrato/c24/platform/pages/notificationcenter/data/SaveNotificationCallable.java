/*
 * Passes one notification entity to the DAO's deletion adapter inside an explicit Room transaction
 * and returns Unit. NotificationCenterDaoImpl.fallbackInsertOne runs it through
 * CoroutinesRoom.execute.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveNotificationCallable implements Callable {
    public final NotificationCenterDaoImpl dao;
    public final NotificationCenterNotificationEntity entity;

    public SaveNotificationCallable(NotificationCenterDaoImpl notificationCenterDaoImpl, NotificationCenterNotificationEntity notificationCenterNotificationEntity) {
        this.dao = notificationCenterDaoImpl;
        this.entity = notificationCenterNotificationEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.deleteAdapter.handle(this.entity);
            // This line is skipped when handle throws, so endTransaction in the finally block
            // rolls back instead of committing.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
