/*
 * Runs the DAO's prepared query and maps each returned row of the notification table into a
 * NotificationCenterNotificationEntity, returning the entities as a list in cursor order. Column
 * positions are looked up by name once and then used to read every row. Date columns hold nullable
 * epoch numbers that ConverterUtils turns into Date values. The cursor is closed and the query
 * released in finally, so each query object serves one run of this Callable.
 */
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

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationCenterDaoImpl dao = this.this$0;
        RoomDatabase roomDatabase = dao.__db;
        RoomSQLiteQuery statement = this.val$_statement;
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, statement, false);
        ArrayList arrayList;
        try {
            // Each lookup throws if the named column is missing from the result, so a renamed or
            // dropped column fails here and is never read into the wrong field.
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
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String notificationUuid = cursor.getString(columnIndexOrThrow);
                String templateUuid = cursor.getString(columnIndexOrThrow2);
                String title = cursor.getString(columnIndexOrThrow3);
                String text = cursor.getString(columnIndexOrThrow4);
                String imageUrlLight = cursor.getString(columnIndexOrThrow5);
                String imageUrlDark = cursor.getString(columnIndexOrThrow6);
                String deeplink = cursor.getString(columnIndexOrThrow7);
                // marked_read is stored as an integer, and any non-zero value reads as true: 1
                // gives true and 0 gives false.
                boolean markedRead = cursor.getInt(columnIndexOrThrow8) != 0;
                // getLong cannot report a null, so isNull is checked first. A null column stays a
                // null Long, and fromTimestamp receives null instead of a number.
                Long createdTimestamp = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Date createdDate = ConverterUtils.fromTimestamp(createdTimestamp);
                Date seenDate = ConverterUtils.fromTimestamp(cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)));
                Date openDate = ConverterUtils.fromTimestamp(cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11)));
                // archived_date gets the same null check, written as a branch; the result matches
                // the other date columns.
                Long archivedTimestamp = null;
                if (!cursor.isNull(columnIndexOrThrow12)) {
                    archivedTimestamp = cursor.getLong(columnIndexOrThrow12);
                }
                Date archivedDate = ConverterUtils.fromTimestamp(archivedTimestamp);
                arrayList.add(new NotificationCenterNotificationEntity(notificationUuid, templateUuid, title, text, imageUrlLight, imageUrlDark, deeplink, markedRead, createdDate, seenDate, openDate, archivedDate));
            }
        } finally {
            // Closing the cursor and releasing the query both run even when a column lookup or a
            // read throws.
            cursor.close();
            statement.release();
        }
        return arrayList;
    }
}
