package de.talrato.c24.platform.pages.notificationcenter.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class GetAllNotificationsCallable implements Callable {
    public final RoomSQLiteQuery val$_statement;
    public final NotificationCenterDaoImpl this$0;

    public GetAllNotificationsCallable(NotificationCenterDaoImpl notificationCenterDaoImpl, RoomSQLiteQuery query) {
        this.this$0 = notificationCenterDaoImpl;
        this.val$_statement = query;
    }

    /**
     * Reads every row of the query into a list sized to the row count. An empty result yields an
     * empty list, never null.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationCenterDaoImpl dao = this.this$0;
        RoomDatabase roomDatabase = dao.__db;
        RoomSQLiteQuery statement = this.val$_statement;
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, statement, false);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notification_uuid");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "template_uuid");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url_light");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url_dark");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "marked_read");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seen_date");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "open_date");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archived_date");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string2 = cursor.getString(columnIndexOrThrow);
                String string3 = cursor.getString(columnIndexOrThrow2);
                String string4 = cursor.getString(columnIndexOrThrow3);
                String string5 = cursor.getString(columnIndexOrThrow4);
                String string6 = cursor.getString(columnIndexOrThrow5);
                String string7 = cursor.getString(columnIndexOrThrow6);
                String string8 = cursor.getString(columnIndexOrThrow7);
                // Any nonzero value reads as true.
                boolean markedRead = cursor.getInt(columnIndexOrThrow8) != 0;
                // A NULL column becomes a null Long, since getLong cannot report NULL.
                Long createdTimestamp = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Date fromTimestamp = ConverterUtils.fromTimestamp(createdTimestamp);
                Date fromTimestamp2 = ConverterUtils.fromTimestamp(cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)));
                Date fromTimestamp3 = ConverterUtils.fromTimestamp(cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)));
                Long archivedTimestamp = null;
                if (!cursor.isNull(columnIndexOrThrow12)) {
                    archivedTimestamp = cursor.getLong(columnIndexOrThrow12);
                }
                Date fromTimestamp4 = ConverterUtils.fromTimestamp(archivedTimestamp);
                // The argument order follows the entity constructor: seven strings, the read flag,
                // then four dates.
                arrayList.add(new NotificationCenterNotificationEntity(string2, string3, string4, string5, string6, string7, string8, markedRead, fromTimestamp, fromTimestamp2, fromTimestamp3, fromTimestamp4));
            }
        } finally {
            // The cursor is closed and the query released even when reading throws. The query must
            // not be run again afterwards.
            cursor.close();
            statement.release();
        }
        return arrayList;
    }
}
