package de.talrato.c24.platform.pages.notificationcenter.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one UPDATE or DELETE on notification_center_notifications for a single notification_uuid:
 * the SQL has the value placeholder first (when a value is given) and the uuid placeholder last.
 * A null value binds NULL.
 */
public final class NotificationDateUpdateCallable implements Callable<Unit> {
    public final RoomDatabase database;
    public final String sql;
    public final boolean hasValue;
    public final Long value;
    public final String uuid;

    public NotificationDateUpdateCallable(RoomDatabase database, String sql, boolean hasValue, Long value, String uuid) {
        this.database = database;
        this.sql = sql;
        this.hasValue = hasValue;
        this.value = value;
        this.uuid = uuid;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = this.database.compileStatement(this.sql);
        int index = 1;
        if (this.hasValue) {
            if (this.value == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, this.value);
            }
            index++;
        }
        statement.bindString(index, this.uuid);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.endTransaction();
        }
    }
}
