/*
 * Pages notification rows for a paging list by extending Room's LimitOffsetPagingSource with the
 * DAO's query, database and watched tables. The base class runs the query for each page and passes
 * the cursor to convertRows, which turns the rows into NotificationCenterNotificationEntity
 * objects in cursor order.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;

public final class NotificationCenterPagingSource extends LimitOffsetPagingSource<NotificationCenterNotificationEntity> {
    public final NotificationCenterDaoImpl this$0;

    public NotificationCenterPagingSource(NotificationCenterDaoImpl notificationCenterDaoImpl, RoomSQLiteQuery query, RoomDatabase roomDatabase, String... tables) {
        super(query, roomDatabase, tables);
        this.this$0 = notificationCenterDaoImpl;
    }

    // Columns are read by position, in the order of the table's columns.
    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList<NotificationCenterNotificationEntity> convertRows(Cursor cursor) {
        ArrayList<NotificationCenterNotificationEntity> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Fixed positions 0 to 11 mean the query must select exactly these columns in this
            // order; otherwise values land in the wrong fields with no error.
            String notificationUuid = cursor.getString(0);
            String templateUuid = cursor.getString(1);
            String title = cursor.getString(2);
            String text = cursor.getString(3);
            String imageUrlLight = cursor.getString(4);
            String imageUrlDark = cursor.getString(5);
            String deeplink = cursor.getString(6);
            // Any non-zero marked_read value reads as true.
            boolean markedRead = cursor.getInt(7) != 0;
            // Each date column is checked with isNull before getLong, so a null column stays a
            // null Long and fromTimestamp receives null instead of a number.
            Long createdTimestamp = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
            Date createdDate = ConverterUtils.fromTimestamp(createdTimestamp);
            Long seenTimestamp = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
            Date seenDate = ConverterUtils.fromTimestamp(seenTimestamp);
            Long openTimestamp = cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10));
            Date openDate = ConverterUtils.fromTimestamp(openTimestamp);
            Long archivedTimestamp = cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11));
            Date archivedDate = ConverterUtils.fromTimestamp(archivedTimestamp);
            arrayList.add(new NotificationCenterNotificationEntity(notificationUuid, templateUuid, title, text, imageUrlLight, imageUrlDark, deeplink, markedRead, createdDate, seenDate, openDate, archivedDate));
        }
        // An empty cursor yields an empty list for that page.
        return arrayList;
    }
}
