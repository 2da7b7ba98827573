/*
 * Applies one batch update for a list of items through the dao's update adapter, inside a single
 * transaction. It returns Unit so fallbackInsertAll can hand it straight to
 * CoroutinesRoom.execute.
 */
package de.talrato.c24.base.notifications.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleTask implements Callable<Unit> {
    public final NotificationSettingsDaoImpl dao;
    public final List items;

    public HandleMultipleTask(NotificationSettingsDaoImpl notificationSettingsDaoImpl, List list) {
        this.dao = notificationSettingsDaoImpl;
        this.items = list;
    }

    @Override
    public final Unit call() {
        NotificationSettingsDaoImpl notificationSettingsDaoImpl = this.dao;
        RoomDatabase roomDatabase = notificationSettingsDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            notificationSettingsDaoImpl.updateAdapter.handleMultiple(this.items);
            // This line is reached only if handleMultiple returns normally. The endTransaction in
            // finally then commits the whole list; otherwise it rolls back every item together.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
